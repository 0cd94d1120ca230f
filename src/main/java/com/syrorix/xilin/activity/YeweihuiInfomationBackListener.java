/*
 * Back action for the committee information screen. It starts YeWeiHuiActivity and finishes the
 * current activity.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class YeweihuiInfomationBackListener implements View.OnClickListener {

    final YeweihuiInfomationActivity activity;

    YeweihuiInfomationBackListener(YeweihuiInfomationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final Intent intent = new Intent();
        intent.setClass(activity, YeWeiHuiActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if YeWeiHuiActivity is already in the task, the activities
        // above it are closed instead of a second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
