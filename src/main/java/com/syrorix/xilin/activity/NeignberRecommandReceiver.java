/*
 * Reloads NeignberRecommandListActivity's recommendation list whenever a broadcast with the
 * PUBLISHED_TUIJIAN action arrives.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class NeignberRecommandReceiver extends BroadcastReceiver {
    final NeignberRecommandListActivity activity;

    NeignberRecommandReceiver(NeignberRecommandListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The literal comes first in the comparison, so a null action is ignored instead of
        // throwing.
        if ("android.intent.action.PUBLISHED_TUIJIAN".equals(intent.getAction())) {
            activity.recommandList.refresh();
        }
    }
}
