/*
 * Opens the payment screen for a tapped parking order. Only orders in state 1 react to a tap. The
 * intent carries the order id, type 2, the merchant's subject name and the actual amount. All of
 * these are read from owner.activity.houseInfo, whose order list must be in the same order as the
 * clicked rows.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class PayItemClickListener implements ItemClickListener {
    final ParkingPaymentListHandler owner;

    PayItemClickListener(ParkingPaymentListHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (owner.activity.houseInfo.getOrderList().get(position).getState() == 1) {
            Intent intent = new Intent(owner.activity, PayActivity.class);
            intent.putExtra("id", owner.activity.houseInfo.getOrderList().get(position).getId());
            intent.putExtra("type", 2);
            intent.putExtra("subjectName", owner.activity.houseInfo.getMerchantInfo().getSubjectName());
            intent.putExtra("actualPay", owner.activity.houseInfo.getOrderList().get(position).getActualPay());
            owner.activity.startActivity(intent);
        }
    }
}
