/*
 * Reloads the document list when a broadcast with the published-notification action arrives;
 * broadcasts with any other action are ignored.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class YeweihuiNotificationReceiver extends BroadcastReceiver {
    final DocListActivity activity;

    YeweihuiNotificationReceiver(DocListActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.PUBLISHED_YEWEIHUI_NOTIFICATION".equals(intent.getAction())) {
            // Only the action string is checked; the intent's extras are never read.
            activity.loadDocs(false, true,0);
        }
    }
}
