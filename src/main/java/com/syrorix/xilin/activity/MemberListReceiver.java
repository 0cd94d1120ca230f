/*
 * Receiver that reloads the activity's recommandList when a PUBLISHED_RUZHU action arrives;
 * intents with any other action are ignored.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MemberListReceiver extends BroadcastReceiver {
    final YeweihuiMemberListActivity activity;

    MemberListReceiver(final YeweihuiMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if ("android.intent.action.PUBLISHED_RUZHU".equals(intent.getAction())) {
            this.activity.recommandList.refresh();
        }
    }
}
