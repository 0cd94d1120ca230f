/*
 * Opens the video player for the browser's current source, animating from the clicked view. An
 * empty source at the current position makes the click do nothing.
 */
package com.syrorix.component.image.picker;

import android.view.View;
import lib.common.core.base.util.StringUtils;

class PictureClickListener implements View.OnClickListener {
    final GLPictureBrowserActivity activity;

    PictureClickListener(GLPictureBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (StringUtils.isEmpty(activity.sources.get(activity.position))) {
            return;
        }
        VideoPlayerLauncher.startPlayerWithTransition(activity, v, activity.sources.get(activity.position));
    }
}
