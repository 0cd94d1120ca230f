/* Part of a pure-Java in-memory stand-in for ObjectBox, used on machines for which no native ObjectBox library is served (Arm): the data browser, which this stand-in does not have, so start() reports that none was started. */
package io.objectbox.android;

import android.content.Context;

import io.objectbox.BoxStore;

public class AndroidObjectBrowser {
    private final BoxStore boxStore;

    public AndroidObjectBrowser(BoxStore boxStore) {
        this.boxStore = boxStore;
    }

    public boolean start(Context context) {
        return false;
    }
}
