/*
 * Connects the member list's pull-to-refresh to a new building request. The response handler later
 * calls refreshComplete on neighberList to stop the refresh indicator.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * onRefresh() reloads the building list; onLoadMore() takes no action.
 */
class ToupiaoFenxiangMemberRefreshListener implements XRecyclerView.LoadingListener {
    final ToupiaoFenxiangMemberSelectActivity activity;

    ToupiaoFenxiangMemberRefreshListener(ToupiaoFenxiangMemberSelectActivity activity) {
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
