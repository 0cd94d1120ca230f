/*
 * Reloads YeweihuiNotificationListActivity's notice list through loadNotices(false, true, 0) when
 * a PUBLISHED_YEWEIHUI_NOTIFICATION broadcast arrives; intents with any other action are ignored.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PublishedNotificationReceiver extends BroadcastReceiver {

    final YeweihuiNotificationListActivity activity;

    PublishedNotificationReceiver(YeweihuiNotificationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.PUBLISHED_YEWEIHUI_NOTIFICATION".equals(intent.getAction())) {
            activity.loadNotices(false, true, 0);
        }
    }
}
