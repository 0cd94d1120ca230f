package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Pull-to-refresh reloads the detail; load-more does nothing.
 */
class RefreshLoadListener2 implements XRecyclerView.LoadingListener {

    final YeweihuiTousujianyiDetailNewActivity activity;

    RefreshLoadListener2(YeweihuiTousujianyiDetailNewActivity activity) {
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
