/*
 * Passes a click on the grid's first image to the grid's listener as position 0; the clicked view
 * must be an ImageView or the cast throws.
 */
package com.syrorix.xilin.customview;

import android.view.View;
import android.widget.ImageView;

class FirstImageClickListener implements View.OnClickListener {
    final NFNineGridView gridView;

    FirstImageClickListener(NFNineGridView nfninegridview) {
        this.gridView = nfninegridview;
    }

    @Override
    public void onClick(View onclicklistener) {
        this.gridView.listener.onImageClick((ImageView)onclicklistener, 0);
    }
}
