/*
 * Forwards any click on the view it is attached to into the edit activity's previewVideo call.
 */
package com.syrorix.component.image.picker;

import android.view.View;

class ActionFiveClickListener implements View.OnClickListener {
    final GLVideoEditActivity activity;

    ActionFiveClickListener(GLVideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.previewVideo();
    }
}
