/*
 * Broadcast receiver that reloads the activity's records when the published-notification action
 * arrives; any other action is ignored.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class YeweihuiCaiwuPublishReceiver extends BroadcastReceiver {
    final YeweihuCaiwuListActivity activity;

    YeweihuiCaiwuPublishReceiver(YeweihuCaiwuListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("android.intent.action.PUBLISHED_YEWEIHUI_NOTIFICATION".equals(action)) {
            // The action string must match exactly the one the publishing side sends.
            activity.loadRecords(false, true, 0);
        }
    }
}
