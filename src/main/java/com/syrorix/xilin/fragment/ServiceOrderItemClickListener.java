/*
 * Opens ServiceOrderDetailActivity for the tapped row of the order list that
 * ServiceOrderListCallback loaded.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.ServiceOrderDetailActivity;
import com.syrorix.xilin.bean.OrderListResponse2;
import com.syrorix.xilin.listener.ItemClickListener;

class ServiceOrderItemClickListener implements ItemClickListener {
    final ServiceOrderListCallback callback;

    ServiceOrderItemClickListener(ServiceOrderListCallback serviceOrderListCallback) {
        this.callback = serviceOrderListCallback;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this.callback.fragment.getActivity(), ServiceOrderDetailActivity.class);
        // position indexes fragment.itemData's orders, which ServiceOrderListCallback sets before
        // building the adapter, so rows and orders line up.
        intent.putExtra("id", this.callback.fragment.itemData.getOrders().get(position).getId());
        // Passes isServiceOrder false, while ServiceOrderListItemClickListener passes true.
        intent.putExtra("isServiceOrder", false);

        this.callback.fragment.startActivity(intent);
    }
}
