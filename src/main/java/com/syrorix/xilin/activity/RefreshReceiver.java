/*
 * Broadcast receiver that restarts the list refresh of its PropertyEvaluateActivity on any
 * received intent, ignoring the intent's action and extras.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RefreshReceiver extends BroadcastReceiver {
    final PropertyEvaluateActivity activity;

    RefreshReceiver(PropertyEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.activity.neighberList.refresh();
    }
}
