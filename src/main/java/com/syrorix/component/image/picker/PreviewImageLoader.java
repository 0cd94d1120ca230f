/*
 * Called by the viewer to fill each page. It sets a failure image and a progress pie, then shows
 * the edited copy from editedPaths if there is one, else the original path, both as file URIs. It
 * also installs a PreviewImageViewFactory for the item.
 */
package com.syrorix.component.image.picker;

import android.net.Uri;

import com.syrorix.component.image.viewer.widget.ScaleImageView;

import lib.common.core.base.util.StringUtils;
import viewer.ItemImageListener;

class PreviewImageLoader implements ItemImageListener<String> {

    final GLPicturePreviewActivity activity;

    PreviewImageLoader(GLPicturePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemAction(int index, String item, ScaleImageView currentView) {
        currentView.setFailureImage(activity.getResources().getDrawable(R.drawable.picker_ic_no_photo));
        currentView.setProgressIndicator(new com.github.piasy.biv.indicator.progresspie.ProgressPieIndicator());
        // The lookup uses the original path, which the viewer keeps as the item even after an
        // edit.
        String editItem = activity.editedPaths.get(item);
        if (!StringUtils.isEmpty(editItem)) {
            currentView.showImage(Uri.parse("file://" + editItem));
        } else {
            currentView.showImage(Uri.parse("file://" + item));
        }
        currentView.setImageViewFactory(new PreviewImageViewFactory(this, item));
    }
}
