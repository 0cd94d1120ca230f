/*
 * Forwards a click on a delete badge of NFNineGridEditView to onDeleteClick of the grid's
 * listener, passing the badge as an ImageView and the tile index fixed at construction. With no
 * listener the click is ignored.
 */
package com.syrorix.xilin.customview;

import android.view.View;
import android.widget.ImageView;

/**
 * Click on the delete badge of a tile of NFNineGridEditView (built by setData): reports the
 * tile's index for removal.
 */
class NineGridPreviewClickListener implements View.OnClickListener {
    final NFNineGridEditView gridView;
    final int position;

    NineGridPreviewClickListener(NFNineGridEditView gridView, int position) {
        this.gridView = gridView;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (gridView.listener != null) {
            gridView.listener.onDeleteClick((ImageView) view, position);
        }
    }
}
