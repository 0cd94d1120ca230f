/*
 * Passes a click on one grid image to the grid's listener with the position fixed at construction;
 * the clicked view must be an ImageView.
 */
package com.syrorix.xilin.customview;

import android.view.View;
import android.widget.ImageView;

class ImageClickListener implements View.OnClickListener {
    final NFNineGridView gridView;
    final int position;

    ImageClickListener(NFNineGridView nfninegridview, int i) {
        this.gridView = nfninegridview;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.gridView.listener.onImageClick((ImageView) view, this.position);
    }
}
