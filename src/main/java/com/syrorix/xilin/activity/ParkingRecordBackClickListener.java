/*
 * Click listener that finishes ParkingPaymentRecordListActivity, returning the user to the
 * previous screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ParkingRecordBackClickListener implements View.OnClickListener {
    final ParkingPaymentRecordListActivity activity;

    ParkingRecordBackClickListener(ParkingPaymentRecordListActivity parkingPaymentRecordListActivity) {
        this.activity = parkingPaymentRecordListActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
