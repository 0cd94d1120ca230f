/*
 * Broadcast receiver that calls ServiceOrderDetailActivity.loadOrderDetail on every broadcast it
 * receives. It ignores the intent's action and extras, so which broadcasts trigger a reload
 * depends on how it is registered.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ServiceOrderReceiver extends BroadcastReceiver {
    ServiceOrderDetailActivity activity;
    ServiceOrderReceiver(ServiceOrderDetailActivity a) {
        activity = a;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        activity.loadOrderDetail();
    }
}
