/*
 * Handles a click on one seek-help order by asking the adapter to send a confirm request, passing
 * the view's context, a path template containing {id} and the order id.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.xilin.bean.SeekHelpListBean;

class SeekHelpOrderConfirmClickListener implements View.OnClickListener {
    final MySeekHelpOrderListAdapter adapter;
    final SeekHelpListBean.SeekHelpOrder order;

    SeekHelpOrderConfirmClickListener(MySeekHelpOrderListAdapter adapter, SeekHelpListBean.SeekHelpOrder order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {

        // Adding "" turns the id into a string, so an order with id 42 is sent as "42".
        adapter.sendRequest(v.getContext(), "/xilin/seekHelpMessage/{id}/confirm/", order.getId() + "");
    }

}
