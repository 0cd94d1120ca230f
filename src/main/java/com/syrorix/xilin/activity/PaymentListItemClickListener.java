/*
 * Starts PayActivity for every row tap with a plain intent that carries no extras, whatever the
 * tapped position is.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class PaymentListItemClickListener implements ItemClickListener {
    final PaymentListActivity activity;

    PaymentListItemClickListener(PaymentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(activity, PayActivity.class);
        activity.startActivity(intent);
    }
}
