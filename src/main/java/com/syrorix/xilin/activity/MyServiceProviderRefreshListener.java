package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Refresh listener for the services list. Only a() reloads; b() is left empty.
 */
class MyServiceProviderRefreshListener implements XRecyclerView.LoadingListener {
    final MyServiceProviderActivity activity;

    MyServiceProviderRefreshListener(MyServiceProviderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b() {
    }

    @Override
    public void a() {
        this.activity.loadMyServices();
    }
}
