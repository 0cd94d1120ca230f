/*
 * Connects the detail list's loading gestures to YeweihuiTousujianyiDetailNewActivity, whose
 * loadDetail makes the actual request. The listener keeps no state apart from that activity
 * reference.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Pull-to-refresh reloads the detail; load-more does nothing.
 */
class TousujianyiDetailRefreshListener implements XRecyclerView.LoadingListener {

    final YeweihuiTousujianyiDetailNewActivity activity;

    TousujianyiDetailRefreshListener(YeweihuiTousujianyiDetailNewActivity activity) {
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
