/*
 * Action-sheet item handler that opens the map screen for the owning activity, titled with the
 * positionname extra from that activity's intent.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.customview.ActionSheetDialog;

class BaiduMapPositionListener implements ActionSheetDialog.OnSheetItemClickListener {
    final MapTypeClickListener owner;

    BaiduMapPositionListener(MapTypeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(int which) {
        // The chosen item index is not read, so every sheet item opens the same fixed coordinate
        // pair.
        BaiduMapViewActivity.openMap(owner.activity, owner.activity.getIntent().getStringExtra("positionname"), 31.272117205915176d, 120.74274374651858d);
    }
}
