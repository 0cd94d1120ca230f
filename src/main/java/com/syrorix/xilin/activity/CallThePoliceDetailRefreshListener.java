/*
 * Loading listener tied to CallThePoliceDetailActivity; neither its refresh nor its load-more
 * callback takes any action.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class CallThePoliceDetailRefreshListener implements XRecyclerView.LoadingListener {

    final CallThePoliceDetailActivity activity;

    CallThePoliceDetailRefreshListener(CallThePoliceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }
}
