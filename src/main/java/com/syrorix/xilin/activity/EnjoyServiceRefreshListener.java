/*
 * Loading listener for the service list: a pull-to-refresh reloads the list through the activity,
 * while load-more requests are ignored.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class EnjoyServiceRefreshListener implements XRecyclerView.LoadingListener {
    final EnjoyServiceActivity activity;

    EnjoyServiceRefreshListener(EnjoyServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadServiceList();
    }

    @Override
    public void onLoadMore() {

    }
}
