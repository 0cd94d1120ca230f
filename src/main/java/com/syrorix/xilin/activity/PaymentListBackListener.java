/*
 * Finishes PaymentListActivity on click, returning to whatever screen lies beneath it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class PaymentListBackListener implements View.OnClickListener {
    final PaymentListActivity activity;

    PaymentListBackListener(PaymentListActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
