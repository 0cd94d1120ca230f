/*
 * Forwards a tile click of NFNineGridView to the grid's listener field, passing the view (which
 * must be an ImageView) and the index given at construction. Nothing happens while that listener
 * is null.
 */
package com.syrorix.xilin.customview;

import android.view.View;
import android.widget.ImageView;

/**
 * Click on one tile of a three-column NFNineGridView: reports the tile's index to the grid's
 * listener.
 */
class NineGridImageClickListener implements View.OnClickListener {
    final NFNineGridView gridView;
    final int position;

    NineGridImageClickListener(NFNineGridView gridView, int position) {
        this.gridView = gridView;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (this.gridView.listener != null) {
            this.gridView.listener.onImageClick((ImageView) view, this.position);
        }
    }
}
