/*
 * Click handler that asks the response-order adapter to send a cancel request for one order. It
 * passes the view's context, a path template holding an {id} placeholder, and the order id
 * converted to text.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.xilin.bean.OrderListBean;

class CancelOrderClickListener implements View.OnClickListener {
    final MyResponseOrderListAdapter adapter;
    final OrderListBean.ResponseOrder order;

    CancelOrderClickListener(MyResponseOrderListAdapter adapter, OrderListBean.ResponseOrder order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        // 撤销响应
        adapter.sendRequest(view.getContext(), "/xilin/responseSeekHelp/{id}/cancel/", "" + order.getId());
    }
}
