/*
 * Click listener that closes its CaiwuPaymentFabuActivity by calling finish on it, whichever view
 * was clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class CaiwuPaymentFabuClickListener implements View.OnClickListener {
    final CaiwuPaymentFabuActivity activity;

    CaiwuPaymentFabuClickListener(final CaiwuPaymentFabuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.finish();
    }
}
