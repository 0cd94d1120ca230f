package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * onRefresh() reloads the order detail; onLoadMore() is empty, so it has no effect.
 */
class OrderDetailRefreshListener implements XRecyclerView.LoadingListener {
    final MyResponseOrderDetailActivity activity;

    OrderDetailRefreshListener(MyResponseOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadDetail();
    }

    @Override
    public void onLoadMore() {

    }
}
