/*
 * Click listener on the parking payment list screen that opens ParkingPaymentRecordListActivity
 * with no extras, started from that activity.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class ParkingRecordClickListener implements View.OnClickListener {
    final ParkingPaymentListActivity activity;

    ParkingRecordClickListener(ParkingPaymentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ParkingPaymentRecordListActivity.class);
        activity.startActivity(intent);
    }
}
