package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * onRefresh() reloads the detail. onLoadMore() is left empty, so that callback starts no load.
 */
class YeweihuiCaiwuDetialRefreshListener implements XRecyclerView.LoadingListener {
    final YeweihuiCaiwuDetialActivity activity;

    YeweihuiCaiwuDetialRefreshListener(YeweihuiCaiwuDetialActivity activity) {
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
