/*
 * Reloads ToupiaoListActivity's list when a broadcast with the PUBLISHED_TOUPIAO action arrives;
 * any other action, or a null one, fails the string comparison and is ignored.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ToupiaoPublishedReceiver extends BroadcastReceiver{
    final ToupiaoListActivity activity;

    ToupiaoPublishedReceiver(ToupiaoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.PUBLISHED_TOUPIAO".equals(intent.getAction())) {
            activity.recommandList.refresh();
        }
    }
}
