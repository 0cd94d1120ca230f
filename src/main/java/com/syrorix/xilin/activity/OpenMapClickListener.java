/*
 * Handles a choice from an action sheet by opening a map through
 * BaiduMapViewActivity.openTencentMap.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.customview.ActionSheetDialog;

class OpenMapClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    final MapTypeClickListener holder;

    OpenMapClickListener(MapTypeClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(int position) {
        // The position argument is ignored. The call always passes the "positionname" intent extra
        // with the same two fixed numeric constants.
        BaiduMapViewActivity.openTencentMap(holder.activity, holder.activity.getIntent().getStringExtra("positionname"),31.272117205915176,120.74274374651858);
    }
}
