/*
 * Adds no behaviour; it routes clicks exactly as NineGridTileClickListener does with the same
 * position and size.
 */
package com.syrorix.xilin.customview;

/**
 * Tile click of NFNineGridEditView as rebuilt by setImageList; same handling as for setData.
 */
class NineGridTileClickListenerAlt extends NineGridTileClickListener {

    NineGridTileClickListenerAlt(NFNineGridEditView gridView, int position, int size) {
        super(gridView, position, size);
    }
}
