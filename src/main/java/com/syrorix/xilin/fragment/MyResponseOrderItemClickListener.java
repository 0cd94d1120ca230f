/*
 * Opens the detail screen for a tapped response order, passing that order's id as the "id" extra.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.MyResponseOrderDetailActivity;
import com.syrorix.xilin.listener.ItemClickListener;

class MyResponseOrderItemClickListener implements ItemClickListener {
    final MyResponseOrderResponseHandler handler;

    MyResponseOrderItemClickListener(MyResponseOrderResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(handler.fragment.getActivity(),MyResponseOrderDetailActivity.class);
        // orderList is the bean MyResponseOrderResponseHandler stores just before it builds the
        // adapter that uses this listener, so positions match its order list.
        intent.putExtra("id",handler.fragment.orderList.getOrders().get(position).getId());
        handler.fragment.startActivity(intent);

    }
}
