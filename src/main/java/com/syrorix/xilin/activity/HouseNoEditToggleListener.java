/*
 * Toggles the house-number screen between view mode (page 0) and edit mode (page 1), switching the
 * adapter's edit mode and the title's right-hand text together so they stay in step.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class HouseNoEditToggleListener implements View.OnClickListener{
    final HouseNoResponseHandler handler;

    HouseNoEditToggleListener(HouseNoResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        // Any currentPage other than 0 counts as edit mode, so a click sets it back to 0.
        if(handler.activity.currentPage == 0){//查看页
            handler.activity.adapter.setEditMode(1);
            handler.activity.currentPage = 1;
            handler.activity.title.setRightText("完成");
        }else{
            handler.activity.adapter.setEditMode(0);
            handler.activity.currentPage = 0;
            handler.activity.title.setRightText("编辑");
        }
    }
}
