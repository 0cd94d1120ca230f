/*
 * Routes a tile click by position. When showAddButton is set, position size - 1 calls onAddClick
 * and every other position calls onItemClick with its index. With size 4 and the add tile shown,
 * position 3 asks for more images while 0 to 2 report their index. With no listener nothing
 * happens.
 */
package com.syrorix.xilin.customview;

import android.view.View;
import android.widget.ImageView;

/**
 * Click on a tile of NFNineGridEditView (built by setData): the trailing add tile asks for more
 * images, any other tile reports its index.
 */
class NineGridTileClickListener implements View.OnClickListener {
    final NFNineGridEditView gridView;
    final int position;
    final int size;

    NineGridTileClickListener(NFNineGridEditView gridView, int position, int size) {
        this.gridView = gridView;
        this.position = position;
        this.size = size;
    }

    @Override
    public void onClick(View view) {
        if (gridView.listener == null) {
            return;
        }
        if (gridView.showAddButton && position == size - 1) {
            gridView.listener.onAddClick((ImageView) view);
        } else {
            gridView.listener.onItemClick((ImageView) view, position);
        }
    }
}
