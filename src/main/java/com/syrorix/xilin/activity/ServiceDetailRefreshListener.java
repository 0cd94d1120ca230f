/*
 * Pull-to-refresh on the service detail list reloads it through loadDetail. Load-more is left
 * empty, so the list does not page.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class ServiceDetailRefreshListener implements XRecyclerView.LoadingListener {
    final ServiceDetailActivity activity;

    ServiceDetailRefreshListener(ServiceDetailActivity activity) {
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
