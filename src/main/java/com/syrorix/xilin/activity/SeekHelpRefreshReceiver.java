/*
 * Refreshes MySeekHelpActivity's provider list when a REFRESH_MY_SEEK_HELP broadcast arrives;
 * every other action is ignored.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SeekHelpRefreshReceiver extends BroadcastReceiver {
    final MySeekHelpActivity activity;

    SeekHelpRefreshReceiver(MySeekHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.REFRESH_MY_SEEK_HELP".equals(intent.getAction())) {
            activity.myServiceProviderList.refresh();
        }
    }
}
