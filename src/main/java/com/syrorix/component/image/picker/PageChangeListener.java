/*
 * Brings the preview's per-page state in line with the position the viewer reports: title,
 * checkbox tag and state, currentPath, thumbnail highlight, and the video/edit controls for that
 * page.
 */
package com.syrorix.component.image.picker;

import android.view.Gravity;
import android.view.View;

import com.syrorix.component.image.viewer.widget.ScaleImageView;

import java.util.Locale;

import lib.common.core.base.util.FileTypeUtils;
import viewer.listener.ImageClickListener;

class PageChangeListener implements ImageClickListener {

    final GLPicturePreviewActivity activity;

    PageChangeListener(GLPicturePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(int position, ScaleImageView currentView) {
        // Setting the checkbox in code would otherwise reach SelectCheckedListener and add or
        // remove the page as if the user had tapped it; the flag is cleared at the end.
        activity.suppressCheckEvents = true;

        // The tag is updated first, so the checkbox points at the new page's index in sourcePaths.
        activity.selectCheck.setTag(position);
        // The title is 1-based: for example, position 2 of 7 shows "3/7".
        activity.titleText.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, activity.sourcePaths.size()));
        activity.selectCheck.setChecked(activity.selectedPaths.contains(activity.sourcePaths.get(position)));
        activity.currentPath = activity.sourcePaths.get(position);
        // Redraws the thumbnail frames so the highlight follows the new currentPath.
        if (activity.adapter != null) activity.adapter.notifyDataSetChanged();
        // A video page gets the play overlay and loses the edit control; an image page shows the
        // edit control only when it is editable.
        if (FileTypeUtils.isVideoType(FileTypeUtils.getFileType(activity.currentPath))) {
            activity.videoPlayIcon.setVisibility(View.VISIBLE);
            currentView.setForeground(activity.playDrawable);
            currentView.setForegroundGravity(Gravity.CENTER);
            activity.editView.setVisibility(View.GONE);
        } else {
            if (FileTypeUtils.isNotEditable(activity.currentPath)) {
                activity.editView.setVisibility(View.GONE);
            } else {
                activity.editView.setVisibility(View.VISIBLE);
            }
            currentView.setForeground(null);
            currentView.setForegroundGravity(Gravity.CENTER);
            activity.videoPlayIcon.setVisibility(View.GONE);
        }

        activity.suppressCheckEvents = false;

    }
}
