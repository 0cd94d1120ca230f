package com.syrorix.component.image.picker;

import android.view.View;

class PictureClickListener implements View.OnClickListener {
    final GLPictureBrowserActivity activity;

    PictureClickListener(GLPictureBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When this check on the current source holds, nothing opens. Otherwise the clicked view
        // is the transition cover.
        if (f.i.a.a.e.i_2.a(activity.sources.get(activity.position))) {
            return;
        }
        VideoPlayerLauncher.startPlayerWithTransition(activity, v, activity.sources.get(activity.position));
    }
}
