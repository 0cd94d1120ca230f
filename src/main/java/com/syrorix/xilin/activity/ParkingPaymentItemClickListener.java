/*
 * Row click listener for the parking payment list; onItemClick has an empty body, so tapping a row
 * does nothing.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class ParkingPaymentItemClickListener implements ItemClickListener {
    final ParkingPaymentListActivity activity;

    ParkingPaymentItemClickListener(ParkingPaymentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
    }
}
