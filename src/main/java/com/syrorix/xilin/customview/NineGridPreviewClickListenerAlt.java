/*
 * Adds no behaviour; constructing it is the same as constructing NineGridPreviewClickListener with
 * the same grid and position.
 */
package com.syrorix.xilin.customview;

/**
 * Delete-badge click of NFNineGridEditView as rebuilt by setImageList; same handling as for
 * setData.
 */
class NineGridPreviewClickListenerAlt extends NineGridPreviewClickListener {

    NineGridPreviewClickListenerAlt(NFNineGridEditView gridView, int position) {
        super(gridView, position);
    }
}
