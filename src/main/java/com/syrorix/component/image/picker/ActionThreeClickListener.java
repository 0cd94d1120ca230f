/*
 * Forwards any click on the view it is attached to into the edit activity's rotateVideo call.
 */
package com.syrorix.component.image.picker;

import android.view.View;

class ActionThreeClickListener implements View.OnClickListener {
    final GLVideoEditActivity activity;

    ActionThreeClickListener(GLVideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.rotateVideo();
    }
}
