/*
 * Opens ServiceOrderDetailActivity for a tapped row of the list handled by
 * OthersServiceOrderListCallback.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.ServiceOrderDetailActivity;
import com.syrorix.xilin.bean.OrderListResponse2;
import com.syrorix.xilin.listener.ItemClickListener;

class ServiceOrderListItemClickListener implements ItemClickListener {
    final OthersServiceOrderListCallback callback;

    ServiceOrderListItemClickListener(OthersServiceOrderListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this.callback.fragment.getActivity(), ServiceOrderDetailActivity.class);
        // position indexes the orders held in the fragment's listData.
        intent.putExtra("id", this.callback.fragment.listData.getOrders().get(position).getId());
        // Marks the detail as a service order, unlike ServiceOrderItemClickListener, which passes
        // false.
        intent.putExtra("isServiceOrder", true);
        this.callback.fragment.startActivity(intent);
    }
}
