/*
 * Broadcast receiver for ParkingPaymentListActivity. When a PAY_SUCCESS broadcast arrives, it
 * calls refresh() on the activity's neighberList, so the list is refreshed after a payment.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ParkingPaySuccessReceiver extends BroadcastReceiver {
    final ParkingPaymentListActivity activity;

    ParkingPaySuccessReceiver(ParkingPaymentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only PAY_SUCCESS calls A() on the list; other actions are ignored.
        if ("android.intent.action.PAY_SUCCESS".equals(intent.getAction())) {
            activity.neighberList.refresh();
        }
    }
}
