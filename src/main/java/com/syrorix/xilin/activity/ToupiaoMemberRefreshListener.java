package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * onRefresh() reloads the buildings. onLoadMore() is left empty, so that callback starts no load.
 */
class ToupiaoMemberRefreshListener implements XRecyclerView.LoadingListener {
    final ToupiaoMemberSelectActivity activity;

    ToupiaoMemberRefreshListener(ToupiaoMemberSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.requestBuildings();
    }

    @Override
    public void onLoadMore() {
    }
}
