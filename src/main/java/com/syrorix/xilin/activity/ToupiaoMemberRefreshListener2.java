package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * a() reloads the building list; b() takes no action.
 */
class ToupiaoMemberRefreshListener2 implements XRecyclerView.LoadingListener {
    final ToupiaoFenxiangMemberSelectActivity activity;

    ToupiaoMemberRefreshListener2(ToupiaoFenxiangMemberSelectActivity activity) {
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
