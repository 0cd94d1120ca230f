/*
 * Passes a click on a service order row, with the position given to the constructor, to the item
 * listener of ServiceOrderListAdapter.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class ServiceOrderClickListener implements View.OnClickListener {
    final ServiceOrderListAdapter adapter;
    final int position;

    ServiceOrderClickListener(ServiceOrderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
