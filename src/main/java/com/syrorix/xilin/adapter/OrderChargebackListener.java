/*
 * Posts a chargeback action for the captured order through the adapter's postOrderAction, with the
 * {id} path template, the order id turned into a string by concatenation, and stateRanges index 2.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.xilin.bean.OrderListResponse2.Order;

class OrderChargebackListener implements View.OnClickListener {

    final OrderServiceListAdapter adapter;

    final Order order;

    OrderChargebackListener(OrderServiceListAdapter orderServiceListAdapter, Order order2) {
        adapter = orderServiceListAdapter;
        order = order2;
    }

    @Override
    public void onClick(View v) {
        adapter.postOrderAction(v.getContext(),"/xilin/orderMutualHelp/{id}/chargeback/",order.getId()+"",adapter.stateRanges.get(2));
    }
}
