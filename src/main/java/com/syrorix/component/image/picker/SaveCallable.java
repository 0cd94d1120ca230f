/*
 * Wraps the edit activity's compressVideo in a Callable, so whoever invokes call runs the
 * compression and receives its Boolean.
 */
package com.syrorix.component.image.picker;

import java.util.concurrent.Callable;

class SaveCallable implements Callable<Boolean> {
    final GLVideoEditActivity activity;

    SaveCallable(GLVideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean call() throws Exception {
        return activity.compressVideo();
    }
}
