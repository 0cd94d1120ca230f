/*
 * Acts as a broadcast receiver tied to a ServiceOrderNewActivity, which it keeps in the activity
 * field. onReceive compares the incoming intent's action with the push-message-data-changed action
 * string.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ServiceOrderPushReceiver extends BroadcastReceiver {
    final ServiceOrderNewActivity activity;

    ServiceOrderPushReceiver(ServiceOrderNewActivity serviceordernewactivity) {

        this.activity = serviceordernewactivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        "android.intent.action.PUSH_MESSAGE_DATA_CHANGED".equals(intent.getAction());
    }
}
