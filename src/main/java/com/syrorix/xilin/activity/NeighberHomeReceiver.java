/*
 * Restarts NeighberHomeActivity's refresh when the PUBLISHED_TUIJIAN broadcast arrives; other
 * actions are ignored.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class NeighberHomeReceiver extends BroadcastReceiver {
    final NeighberHomeActivity activity;

    NeighberHomeReceiver(NeighberHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.PUBLISHED_TUIJIAN".equals(intent.getAction())){
            activity.refreshLayout.startRefresh();
        }
    }
}
