/*
 * Broadcast receiver that refreshes its activity's pets list on any broadcast it receives, without
 * reading the intent's contents.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PetsListRefreshReceiver extends BroadcastReceiver {
    final PetsListActivity activity;

    PetsListRefreshReceiver(PetsListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.petsList.refresh();
    }
}
