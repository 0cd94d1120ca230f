/*
 * Opens the video player for the page on screen, passing the tapped view and activity.currentPath
 * to VideoPlayerLauncher.
 */
package com.syrorix.component.image.picker;

import android.view.View;

class ImageMenuClickListener implements View.OnClickListener {

    final GLPicturePreviewActivity activity;

    ImageMenuClickListener(GLPicturePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VideoPlayerLauncher.startPlayerWithTransition(activity, view, activity.currentPath);
    }
}
