/*
 * On click, asks the adapter to send its accept-cancel request for the order this listener holds,
 * using the clicked view's context.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.xilin.bean.OrderListBean.ResponseOrder;

class ResponseOrderAcceptCancelListener implements View.OnClickListener {
    final MyResponseOrderListAdapter adapter;

    final ResponseOrder order;

    ResponseOrderAcceptCancelListener(MyResponseOrderListAdapter adapter, ResponseOrder order) {
        this.adapter = adapter;

        this.order = order;
    }

    @Override
    public void onClick(View v) {
        // The path keeps its {id} placeholder, and the order id goes in as a separate string made
        // by concatenating it with an empty string.
        adapter.sendRequest(v.getContext(),
                "/xilin/responseSeekHelp/{id}/acceptCancel/",
                order.getId() + "");
    }
}
