/*
 * Click handler that cancels a seek-help order. It passes the cancel path template, with {id}
 * still in place, and the order's id as text to MySeekHelpOrderListAdapter.sendRequest.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.xilin.bean.SeekHelpListBean;

@SuppressWarnings("all")
class SeekHelpCancelClickListener implements View.OnClickListener {
    final MySeekHelpOrderListAdapter adapter;
    final SeekHelpListBean.SeekHelpOrder order;

    SeekHelpCancelClickListener(MySeekHelpOrderListAdapter adapter, SeekHelpListBean.SeekHelpOrder order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        String url = "/xilin/seekHelpMessage/{id}/cancel/";
        adapter.sendRequest(v.getContext(), url, order.getId() + "");
    }
}
