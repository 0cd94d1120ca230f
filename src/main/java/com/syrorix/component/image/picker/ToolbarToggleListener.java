/*
 * A long press on a preview page shows or hides the toolbar and bottom bar through toggleBars;
 * returning true consumes the long click.
 */
package com.syrorix.component.image.picker;

import android.view.View;

import viewer.listener.ViewLongClickListener;

class ToolbarToggleListener implements ViewLongClickListener {

    final GLPicturePreviewActivity activity;

    ToolbarToggleListener(GLPicturePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onViewLongClick(int position, View view) {
        activity.toggleBars();
        return true;
    }
}
