/*
 * Cancel-button handler that sends the stored order's id as a string, with the cancel path
 * template holding an {id} placeholder, to the adapter's requestSeekHelpList.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.xilin.bean.SeekHelpListBean;

class SeekHelpCancelClickListener2 implements View.OnClickListener {
    final MySeekhelpAdapter adapter;
    final SeekHelpListBean.SeekHelpOrder bean;

    SeekHelpCancelClickListener2(MySeekhelpAdapter adapter, SeekHelpListBean.SeekHelpOrder bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        this.adapter.requestSeekHelpList(v.getContext(), "/xilin/seekHelpMessage/{id}/cancel/", "" + bean.getId());
    }
}
