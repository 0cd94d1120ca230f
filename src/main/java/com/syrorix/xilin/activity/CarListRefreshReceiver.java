/*
 * Refreshes the owning CarListCheckActivity's carsList whenever a broadcast arrives; the action is
 * not checked, so the filter it is registered with decides what triggers a refresh.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class CarListRefreshReceiver extends BroadcastReceiver {
    final CarListCheckActivity activity;
    CarListRefreshReceiver(CarListCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.carsList.refresh();
    }
}
