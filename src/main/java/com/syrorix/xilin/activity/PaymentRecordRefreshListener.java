/*
 * Connects the list's pull-to-refresh gesture to the payment record screen passed in at
 * construction, so each pull asks that screen for its records again, while scrolling to the end
 * loads nothing further.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * onRefresh() reloads the record list through loadRecordList(); onLoadMore() does nothing.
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
