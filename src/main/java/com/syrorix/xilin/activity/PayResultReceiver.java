/*
 * Listens for the PAY_SUCCESS action and forwards it to PayActivity.queryPayResult. Any other
 * action reaching this receiver is ignored, and no data is read from the broadcast itself.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Told by the payment entry screen that a payment went through: PayActivity then asks the server
 * for the order's result, which decides whether the result screen opens.
 */
class PayResultReceiver extends BroadcastReceiver {
    final PayActivity activity;

    PayResultReceiver(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.PAY_SUCCESS".equals(intent.getAction())) {
            activity.queryPayResult();
        }
    }
}
