/*
 * On click, asks the MySeekhelpAdapter to send a cancel request for the bound seek-help order. It
 * passes the cancel path template, which keeps its {id} placeholder, together with the order id
 * turned into a string.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.xilin.bean.SeekHelpListBean;

class CancelSeekHelpClickListener implements View.OnClickListener {
    final MySeekhelpAdapter adapter;
    final SeekHelpListBean.SeekHelpOrder item;

    CancelSeekHelpClickListener(MySeekhelpAdapter adapter, SeekHelpListBean.SeekHelpOrder item) {
        this.adapter = adapter;
        this.item = item;
    }

    public void onClick(View v) {
        adapter.requestSeekHelpList(v.getContext(), "/xilin/seekHelpMessage/{id}/cancel/", item.getId() + "");
    }
}
