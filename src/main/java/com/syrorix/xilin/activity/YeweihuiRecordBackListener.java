/*
 * Back button handler for the meeting record list screen; a click finishes that activity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiRecordBackListener implements View.OnClickListener {

    YeweihuiRecordBackListener(YeweihuiHuiyijiluListActivity activity) {
        this.activity = activity;
    }

    private final YeweihuiHuiyijiluListActivity activity;

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
