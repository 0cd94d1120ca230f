/*
 * Listens for taps on parking payment records; onItemClick has an empty body, so tapping a record
 * causes no action.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class ParkingRecordItemClickListener implements ItemClickListener {
    final ParkingPaymentRecordListActivity activity;

    ParkingRecordItemClickListener(ParkingPaymentRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
    }
}
