/*
 * Item click handler for the payment record list. onItemClick has an empty body, so tapping a row
 * has no effect.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class PaymentRecordItemClickListener implements ItemClickListener {
    final PaymentRecordListActivity activity;

    PaymentRecordItemClickListener(PaymentRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
    }
}
