/*
 * Forwards a click on a row to the adapter's item listener, passing the clicked view and the
 * position captured when this listener was created.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class ParkingPaymentItemClickListener implements View.OnClickListener {
    final ParkingPaymentRecordListAdapter adapter;

    final int position;

    ParkingPaymentItemClickListener(ParkingPaymentRecordListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read from the adapter at click time; if it is null, the click does
        // nothing.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(v, position);
        }
    }
}
