package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * a() reloads the order detail; b() is empty, so it has no effect.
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
