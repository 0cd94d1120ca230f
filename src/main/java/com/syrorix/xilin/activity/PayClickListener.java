/*
 * Acts on PayActivity's payType when clicked: 3 opens the bank card list, 1 submits the order, 2
 * shows a not-yet-available toast, and any other value does nothing.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class PayClickListener implements View.OnClickListener {
    final PayActivity activity;

    PayClickListener(PayActivity payActivity) {
        this.activity = payActivity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.payType == 3) {
            Intent intent = new Intent(activity, BankCardListActivity.class);
            activity.startActivity(intent);
        } else if (this.activity.payType == 1) {
            activity.submitOrder();
        } else if (this.activity.payType == 2) {
            Toast.makeText(activity, "暂未开通", Toast.LENGTH_SHORT).show();
        }
    }
}
