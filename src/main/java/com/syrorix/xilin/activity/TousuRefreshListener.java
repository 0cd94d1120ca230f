package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * onRefresh() reloads the whole detail; onLoadMore() is empty, so it has no effect.
 */
class TousuRefreshListener implements XRecyclerView.LoadingListener {
    final YeweihuiTousujianyiDetailActivity activity;

    TousuRefreshListener(YeweihuiTousujianyiDetailActivity activity) {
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
