/*
 * Forwards a row click to the adapter's clickListener with the position captured at bind time.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class OrderItemClickListener implements View.OnClickListener {

    final OrderServiceListAdapter orderAdapter;

    final int position;

    OrderItemClickListener(OrderServiceListAdapter orderAdapter, int position) {
        this.orderAdapter = orderAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        orderAdapter.clickListener.onItemClick(v, position);
    }
}
