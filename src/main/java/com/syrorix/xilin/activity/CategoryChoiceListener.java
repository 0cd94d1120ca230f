/*
 * Action sheet item listener that, whichever item is chosen, calls modifyPosition(7, position) on
 * its YeweihuiInfomationActivity with the position fixed at construction.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.customview.ActionSheetDialog;

class CategoryChoiceListener implements ActionSheetDialog.OnSheetItemClickListener {
    final YeweihuiInfomationActivity activity;
    final int position;
    CategoryChoiceListener(YeweihuiInfomationActivity activity,int position){
        this.activity  = activity;
        this.position = position;
    }
    @Override
    public void onItemClick(int which) {
        activity.modifyPosition(7, position);
    }
}
