/*
 * Routes any click on the view it is attached to into the edit activity's muteVideo call.
 */
package com.syrorix.component.image.picker;

import android.view.View;

class ActionFourClickListener implements View.OnClickListener {
    final GLVideoEditActivity activity;

    ActionFourClickListener(GLVideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.muteVideo();
    }
}
