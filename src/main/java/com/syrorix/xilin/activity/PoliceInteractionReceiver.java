/*
 * Broadcast receiver that restarts the list refresh of MyCallPoliceListActivity when a police and
 * people interaction has been published; intents with any other action are ignored.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PoliceInteractionReceiver extends BroadcastReceiver {

    final MyCallPoliceListActivity activity;

    PoliceInteractionReceiver(MyCallPoliceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.PUBLISHED_POLICE_AND_PEOPLE_INTERACTION".equals(intent.getAction())) {
            this.activity.refreshLayout.startRefresh();
        }

    }
}
