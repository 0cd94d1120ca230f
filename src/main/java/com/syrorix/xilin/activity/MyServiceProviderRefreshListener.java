package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Refresh listener for the services list. Only onRefresh() reloads; onLoadMore() is left empty.
 */
class MyServiceProviderRefreshListener implements XRecyclerView.LoadingListener {
    final MyServiceProviderActivity activity;

    MyServiceProviderRefreshListener(MyServiceProviderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
        this.activity.loadMyServices();
    }
}
