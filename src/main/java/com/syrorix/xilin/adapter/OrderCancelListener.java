/*
 * Posts a cancel action for the captured order through the adapter, passing a path template with
 * an {id} placeholder, the order id turned into a string, and the adapter's stateRanges entry at
 * index 1.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.xilin.bean.OrderListResponse2.Order;

class OrderCancelListener implements View.OnClickListener {

    final OrderServiceListAdapter adapter;

    final Order order;

    OrderCancelListener(OrderServiceListAdapter orderServiceListAdapter, Order order2) {
        adapter = orderServiceListAdapter;
        order = order2;
    }

    @Override
    public void onClick(View v) {
        adapter.postOrderAction(v.getContext(),"/xilin/orderMutualHelp/{id}/cancel/",order.getId()+"",adapter.stateRanges.get(1));
    }
}
