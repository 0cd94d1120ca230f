/*
 * Broadcast receiver that refreshes the confirm activity's recommandList each time a
 * PUBLISHED_TOUPIAO action arrives.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PublishedVoteReceiver extends BroadcastReceiver {
    final YeweihuiKaiqiConfirmActivity activity;

    PublishedVoteReceiver(YeweihuiKaiqiConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The constant is compared first, so an intent without an action gives false instead of
        // throwing; other actions are ignored.
        if ("android.intent.action.PUBLISHED_TOUPIAO".equals(intent.getAction())) {
            activity.recommandList.refresh();
        }
    }
}
