/*
 * Handles taps in the preview thumbnail list by moving the main image viewer to the tapped
 * picture, found by its path in the activity's full source list.
 */
package com.syrorix.component.image.picker;

import androidx.recyclerview.widget.RecyclerView;

import lib.app.base.core.adapter.RecyclerItemClickListener;

class PreviewThumbnailAdapter extends RecyclerItemClickListener {
    final GLPicturePreviewActivity previewActivity;

    PreviewThumbnailAdapter(GLPicturePreviewActivity previewActivity, RecyclerView.Adapter adapter) {
        super(adapter);
        this.previewActivity = previewActivity;
    }

    @Override
    protected void onItemClick(RecyclerView.ViewHolder holder, int position) {
        String path = previewActivity.adapter.getItem(position);
        // indexOf returns the first matching page, or -1 when the path is absent, in which case
        // the viewer stays where it is.
        int target = previewActivity.sourcePaths.indexOf(path);
        if (target >= 0) {
            previewActivity.imageViewer.setCurrentPosition(target);
        }
    }
}
