/*
 * On click, asks ServiceOrderListAdapter to refuse a chargeback for this order. It passes the path
 * containing an {id} placeholder, the order id as text, and the sixth entry of the adapter's
 * operationTypes.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.xilin.bean.OrderListResponse2.Order;

class RefuseChargebackClickListener implements View.OnClickListener{
    final Order item;
    final ServiceOrderListAdapter adapter;

    RefuseChargebackClickListener(ServiceOrderListAdapter adapter,Order item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.updateOrderState(v.getContext(), "/xilin/orderMutualHelp/{id}/refuseChargeback/",item.getId()+"",adapter.operationTypes.get(5));
    }
}
