/*
 * Refreshes the activity's neighberList when a PAY_SUCCESS broadcast arrives and ignores every
 * other action delivered to it.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PaySuccessReceiver extends BroadcastReceiver {
    final PaymentListActivity activity;

    PaySuccessReceiver(PaymentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Putting the constant first makes an intent with no action compare false instead of
        // throwing.
        if ("android.intent.action.PAY_SUCCESS".equals(intent.getAction())) {
            activity.neighberList.refresh();
        }
    }
}
