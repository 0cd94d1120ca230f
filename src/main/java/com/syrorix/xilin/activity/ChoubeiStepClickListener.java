/*
 * Returns to YeWeiHuiActivity on click and closes the current screen.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class ChoubeiStepClickListener implements View.OnClickListener {
    final YeweihuiChoubeiStepActivity activity;

    ChoubeiStepClickListener(YeweihuiChoubeiStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, YeWeiHuiActivity.class);
        // With CLEAR_TOP, an existing YeWeiHuiActivity on the back stack is brought forward and
        // the activities above it are removed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
