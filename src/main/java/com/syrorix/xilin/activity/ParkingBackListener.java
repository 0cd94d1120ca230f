/*
 * Closes the held ParkingPaymentListActivity with finish() whenever the view this listener is
 * attached to is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ParkingBackListener implements View.OnClickListener {
    ParkingPaymentListActivity activity;
    ParkingBackListener(ParkingPaymentListActivity a) {
        activity  =a;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
