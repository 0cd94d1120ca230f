/*
 * Click handler that reports a tap on a row, with its captured position, to the listener of
 * ParkingPaymentListAdapter.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class ParkingPaymentClickListener implements View.OnClickListener {

    final ParkingPaymentListAdapter adapter;

    final int position;

    ParkingPaymentClickListener(ParkingPaymentListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The adapter's listener field may be null, and in that case the tap is ignored.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(view, position);
        }
    }
}
