/*
 * Click listener that closes the YeweihuiTongzhiGuanliyuanActivity passed in at construction and
 * keeps no other state.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class NoticeManageFinishListener implements View.OnClickListener {
    final YeweihuiTongzhiGuanliyuanActivity activity;

    NoticeManageFinishListener(YeweihuiTongzhiGuanliyuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
