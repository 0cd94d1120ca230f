/*
 * Routes any click on the view it is attached to into the edit activity's trimVideo call.
 */
package com.syrorix.component.image.picker;

import android.view.View;

class ActionOneClickListener implements View.OnClickListener {
    final GLVideoEditActivity activity;

    ActionOneClickListener(GLVideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.trimVideo();
    }
}
