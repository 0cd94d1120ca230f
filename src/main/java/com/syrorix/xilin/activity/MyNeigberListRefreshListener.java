package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class MyNeigberListRefreshListener implements XRecyclerView.LoadingListener {
    final MyNeigberListActivity activity;

    MyNeigberListRefreshListener(MyNeigberListActivity myneigberlistactivity) {
        this.activity = myneigberlistactivity;
    }

    /**
     * onRefresh() reloads the buildings, and onLoadMore() does nothing.
     */
    @Override
    public void onRefresh() {
        this.activity.loadBuildings();
    }

    @Override
    public void onLoadMore() {
        // nothing more to load
    }
}
