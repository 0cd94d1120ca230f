/*
 * Click listener that finishes PaymentRecordListActivity when the bound view is tapped, closing
 * the screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class PaymentRecordCloseListener implements View.OnClickListener {
    final PaymentRecordListActivity activity;

    PaymentRecordCloseListener(PaymentRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
