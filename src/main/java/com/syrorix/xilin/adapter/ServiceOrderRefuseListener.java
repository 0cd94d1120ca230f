/*
 * Sends the refuse action for the captured order through the adapter's updateOrderState, with the
 * {id} path template, the order id as a string and operationTypes index 2.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.xilin.bean.OrderListResponse2.Order;

class ServiceOrderRefuseListener implements View.OnClickListener {
    final ServiceOrderListAdapter adapter;
    final Order order;

    ServiceOrderRefuseListener(ServiceOrderListAdapter serviceOrderListAdapter, Order order2) {
        adapter = serviceOrderListAdapter;
        order = order2;
    }

    @Override
    public void onClick(View v) {
        adapter.updateOrderState(v.getContext(), "/xilin/orderMutualHelp/{id}/refuse/", order.getId() + "", adapter.operationTypes.get(2));
    }
}
