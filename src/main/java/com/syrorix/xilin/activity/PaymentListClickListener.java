/*
 * Click handler that opens the payment record list screen from the payment list activity; it
 * passes no extras.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class PaymentListClickListener implements View.OnClickListener{
    final PaymentListActivity activity;

    PaymentListClickListener(PaymentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PaymentRecordListActivity.class);
        activity.startActivity(intent);
    }
}
