/*
 * Acts as the loading listener of an XRecyclerView, so a pull on the list of PaymentListActivity
 * calls loadChargeList() again.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Only onRefresh() reloads the charge list. onLoadMore() does nothing.
 */
class PaymentListRefreshListener implements XRecyclerView.LoadingListener{
    final PaymentListActivity activity;
    PaymentListRefreshListener(PaymentListActivity a){
        activity=a;
    }
    @Override
    public void onRefresh() {
        activity.loadChargeList();
    }

    @Override
    public void onLoadMore() {

    }
}
