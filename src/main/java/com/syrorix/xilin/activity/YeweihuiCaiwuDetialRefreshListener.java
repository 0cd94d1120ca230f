package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * a() reloads the detail. b() is left empty, so that callback starts no load.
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
