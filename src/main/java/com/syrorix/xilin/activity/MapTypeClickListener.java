/*
 * Opens an action sheet with three map-app entries. Each entry has its own listener, built with
 * this object so it can reach the activity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.customview.ActionSheetDialog;

class MapTypeClickListener implements View.OnClickListener {
    final BaiduMapViewActivity activity;

    MapTypeClickListener(BaiduMapViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActionSheetDialog dialog = new ActionSheetDialog(activity);
        dialog.build();
        // Both cancel flags are cleared before the items are added, and touch-outside is switched
        // back on after them, so the later call sets its final state.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.addSheetItem("百度地图", ActionSheetDialog.SheetColor.BLACK,
                new BaiduMapSheetItemClickListener(this));
        dialog.addSheetItem("高德地图", ActionSheetDialog.SheetColor.BLACK,
                new BaiduMapPositionListener(this));
        dialog.addSheetItem("腾讯地图", ActionSheetDialog.SheetColor.BLACK,
                new OpenMapClickListener(this));

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelTextColor(ActionSheetDialog.SheetColor.BLACK);
        dialog.show();
    }
}
