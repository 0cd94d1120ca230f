/*
 * Routes any click on the view it is attached to into the edit activity's cropVideo call.
 */
package com.syrorix.component.image.picker;

import android.view.View;

class ActionTwoClickListener implements View.OnClickListener {
    final GLVideoEditActivity activity;

    ActionTwoClickListener(GLVideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cropVideo();
    }
}
