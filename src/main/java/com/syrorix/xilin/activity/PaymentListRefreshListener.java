package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Only a() reloads the charge list. b() does nothing.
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
