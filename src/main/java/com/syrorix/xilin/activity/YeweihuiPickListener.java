/*
 * Calls YeweihuiInfomationActivity.modifyPosition with the fixed first argument 6 and the position
 * given at construction. The tapped sheet item's index, which, is not passed on.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.customview.ActionSheetDialog;

class YeweihuiPickListener implements ActionSheetDialog.OnSheetItemClickListener {

    final YeweihuiInfomationActivity activity;
    final int position;

    YeweihuiPickListener(YeweihuiInfomationActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onItemClick(int which) {
        activity.modifyPosition(6, position);
    }
}
