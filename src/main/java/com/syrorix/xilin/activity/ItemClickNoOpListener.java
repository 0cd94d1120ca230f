/*
 * Item click listener built around a payment-record callback that ignores every click, since
 * onItemClick has an empty body.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class ItemClickNoOpListener implements ItemClickListener {
    final PaymentRecordCallback callback;

    ItemClickNoOpListener(PaymentRecordCallback recordPaymentRecordCallback) {
        callback=recordPaymentRecordCallback;
    }

    @Override
    public void onItemClick(View paramView, int paramInt) {
    }
}
