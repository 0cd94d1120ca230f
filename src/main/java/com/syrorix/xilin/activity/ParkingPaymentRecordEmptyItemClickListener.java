/*
 * Item click listener created by ParkingPaymentRecordResponseHandler. It ignores every tap, so the
 * record list has a listener that opens no detail screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

/**
 * Accepts item taps and does nothing with them.
 */
class ParkingPaymentRecordEmptyItemClickListener implements ItemClickListener {
    final ParkingPaymentRecordResponseHandler owner;

    ParkingPaymentRecordEmptyItemClickListener(ParkingPaymentRecordResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View v, int position) {

    }
}
