/*
 * Pull-to-refresh on the service order detail list reloads the order through loadOrderDetail, and
 * a load-more gesture does nothing.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class ServiceOrderRefreshListener implements XRecyclerView.LoadingListener {
    final ServiceOrderDetailActivity activity;

    ServiceOrderRefreshListener(ServiceOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadOrderDetail();
    }

    @Override
    public void onLoadMore() {

    }
}
