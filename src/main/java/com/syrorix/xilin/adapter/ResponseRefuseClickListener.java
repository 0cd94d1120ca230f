/*
 * Sends the refuse-cancel request for one response order when its view is clicked.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.xilin.bean.OrderListBean;

class ResponseRefuseClickListener implements View.OnClickListener
{
    final MyResponseOrderListAdapter adapter;
    final OrderListBean.ResponseOrder order;

    ResponseRefuseClickListener(MyResponseOrderListAdapter adapter, OrderListBean.ResponseOrder order)
    {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v)
    {
        // The path keeps its {id} placeholder, and the order id goes along as a separate string
        // for sendRequest, together with the clicked view's context.
        adapter.sendRequest(v.getContext(), "/xilin/responseSeekHelp/{id}/refuseCancel/", order.getId() + "");
    }
}
