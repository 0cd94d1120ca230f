package com.syrorix.component.image.picker;

import android.view.View;

class VideoEditBackClickListener implements View.OnClickListener {
    final GLVideoEditActivity activity;

    VideoEditBackClickListener(GLVideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Routes the click through onBackPressed, so back-key handling applies.
        activity.onBackPressed();
    }
}
