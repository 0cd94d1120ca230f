/*
 * Handles choices in the action sheet of a MapTypeClickListener. That listener's activity supplies
 * the place name from its positionname extra, and the map app is opened through
 * BaiduMapViewActivity.start.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.customview.ActionSheetDialog;

class BaiduMapSheetItemClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    final MapTypeClickListener outer;

    BaiduMapSheetItemClickListener(MapTypeClickListener mapTypeClickListener) {
        this.outer = mapTypeClickListener;
    }

    @Override
    public void onItemClick(int i) {
        // Every sheet item leads to the same call: the clicked index is not used, and the
        // coordinates are fixed.
        BaiduMapViewActivity.start(this.outer.activity, this.outer.activity.getIntent().getStringExtra("positionname"), 31.272117205915176d, 120.74274374651858d);
    }
}
