/*
 * Reloads the meeting-minutes list when a broadcast with the published-minutes action arrives. Any
 * other action is ignored. loadMinutes is called with false, true and 0.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class YeweihuiHuiyijiluPublishReceiver extends BroadcastReceiver {
    final YeweihuiHuiyijiluListActivity activity;

    YeweihuiHuiyijiluPublishReceiver(YeweihuiHuiyijiluListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling equals on the constant stays correct when the intent's action is null.
        if ("android.intent.action.PUBLISHED_YEWEIHUI_HUIYIJILU".equals(intent.getAction())) {
            activity.loadMinutes(false, true, 0);
        }
    }
}
