package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * a() reloads the record list through loadRecordList(); b() does nothing.
 */
class PaymentRecordRefreshListener implements XRecyclerView.LoadingListener {
    final PaymentRecordListActivity activity;
    PaymentRecordRefreshListener(PaymentRecordListActivity pActivity) {
        activity = pActivity;
    }
    @Override
    public void onRefresh() {
        activity.loadRecordList();

    }

    @Override
    public void onLoadMore() {

    }
}
