/*
 * Click handler that has its adapter send a cancel request for one response order, passing the
 * path template and that order's id.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.xilin.bean.OrderListBean;

class CancelResponseClickListener implements View.OnClickListener{
    final MyResponseOrderListAdapter adapter;
    final OrderListBean.ResponseOrder responseOrder;

    CancelResponseClickListener(MyResponseOrderListAdapter adapter, OrderListBean.ResponseOrder responseOrder){
        this.adapter = adapter;
        this.responseOrder = responseOrder;
    }

    @Override
    public void onClick(View view) {
        // Concatenation with an empty string turns the id into text.
        adapter.sendRequest(view.getContext(), "/xilin/responseSeekHelp/{id}/cancel/", "" + responseOrder.getId());
    }
}
