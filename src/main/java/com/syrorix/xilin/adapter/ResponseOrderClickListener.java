/*
 * Click handler for one response order. It calls sendRequest on MyResponseOrderListAdapter with
 * the view's context, a path template containing {id}, and the order's id.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.xilin.bean.OrderListBean;

class ResponseOrderClickListener implements View.OnClickListener {

    final OrderListBean.ResponseOrder order;

    final MyResponseOrderListAdapter adapter;

    ResponseOrderClickListener(MyResponseOrderListAdapter adapter, OrderListBean.ResponseOrder order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        // Appending "" turns the id into text, so 42 becomes "42".
        adapter.sendRequest(view.getContext(), "/xilin/responseSeekHelp/{id}/service/", order.getId() + "");
    }
}
