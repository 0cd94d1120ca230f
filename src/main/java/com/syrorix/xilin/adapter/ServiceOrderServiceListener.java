/*
 * Sends the service action for the captured order through the adapter's updateOrderState, with the
 * {id} path template, the order id as a string and operationTypes index 3.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.xilin.bean.OrderListResponse2.Order;

class ServiceOrderServiceListener implements View.OnClickListener {
    final ServiceOrderListAdapter adapter;
    final Order order;

    ServiceOrderServiceListener(ServiceOrderListAdapter serviceOrderListAdapter, Order order2) {
        adapter = serviceOrderListAdapter;
        order = order2;
    }

    @Override
    public void onClick(View v) {
        adapter.updateOrderState(v.getContext(), "/xilin/orderMutualHelp/{id}/service/", order.getId() + "", adapter.operationTypes.get(3));
    }
}
