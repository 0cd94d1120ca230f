/*
 * When an image is clicked, records its index as the activity's current position and then updates
 * video visibility for that same index.
 */
package com.syrorix.component.image.picker;

import com.syrorix.component.image.viewer.widget.ScaleImageView;

import viewer.listener.ImageClickListener;

class PagePositionListener implements ImageClickListener {
    final GLPictureBrowserActivity activity;

    PagePositionListener(GLPictureBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(int i, ScaleImageView scaleImageView) {
        activity.position = i;
        activity.updateVideoVisibility(i);
    }
}
