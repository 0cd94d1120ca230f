/*
 * Click handler that closes the payment screen by calling finish on the stored PayActivity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class PayCloseListener implements View.OnClickListener {
    final PayActivity activity;

    PayCloseListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
