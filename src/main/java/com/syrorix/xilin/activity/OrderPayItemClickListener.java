/*
 * Item click listener for the order list shown through PaymentListCallback; it opens PayActivity
 * for the tapped order.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.OrderListResponse;
import com.syrorix.xilin.listener.ItemClickListener;

class OrderPayItemClickListener implements ItemClickListener {
    final PaymentListCallback owner;

    OrderPayItemClickListener(PaymentListCallback paymentListCallback) {
        owner = paymentListCallback;
    }

    @Override
    public void onItemClick(View view, int i) {
        // Only orders with state 1 open the payment screen, and taps on other states do nothing.
        // The intent carries the order id, type 1, the merchant subject name and the amount
        // actually to pay.
        if (owner.activity.community.getOrderList().get(i).getState() == 1) {
            Intent intent = new Intent(owner.activity, PayActivity.class);
            intent.putExtra("id", owner.activity.community.getOrderList().get(i).getId());
            intent.putExtra("type", 1);
            intent.putExtra("subjectName", owner.activity.community.getMerchantInfo().getSubjectName());
            intent.putExtra("actualPay", owner.activity.community.getOrderList().get(i).getActualPay());
            owner.activity.startActivity(intent);
        }
    }
}
