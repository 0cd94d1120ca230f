/*
 * On a tap, posts the confirm action for one order to the order-service adapter, using the confirm
 * endpoint path and the order id.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.xilin.bean.OrderListResponse2;

 class OrderConfirmClickListener implements View.OnClickListener {
    final OrderServiceListAdapter adapter;
    final OrderListResponse2.Order order;
     OrderConfirmClickListener(OrderServiceListAdapter adapter, OrderListResponse2.Order order) {
        this.adapter = adapter;
        this.order = order;
    }
    @Override
    public void onClick(View v) {
        // Each tap reads index 3 of stateRanges, so that list needs at least four entries.
        adapter.postOrderAction(v.getContext(), "/xilin/orderMutualHelp/{id}/confirm/", order.getId() + "", adapter.stateRanges.get(3));
    }
}
