/*
 * Click handler for one order. A tap asks the service-order list adapter to update that order's
 * state through the accept-chargeback endpoint path, using the order's id.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.xilin.bean.OrderListResponse2;

 class ChargebackClickListener implements View.OnClickListener {
    final ServiceOrderListAdapter adapter;
    final OrderListResponse2.Order order;
     ChargebackClickListener(ServiceOrderListAdapter adapter, OrderListResponse2.Order order) {
        this.adapter = adapter;
        this.order = order;
    }
    @Override
    public void onClick(View v) {
        // Concatenating the numeric id with an empty string turns it into a String. Each tap reads
        // index 4 of operationTypes, so that list must hold at least five entries.
        adapter.updateOrderState(v.getContext(),"/xilin/orderMutualHelp/{id}/acceptChargeback/", order.getId() + "", adapter.operationTypes.get(4));
    }
}
