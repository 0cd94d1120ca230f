/*
 * Connects the XRecyclerView pull gestures of ParkingPaymentListActivity to its charge list. A
 * pull-up to load more takes no action, so the list is only ever reloaded whole.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Loading listener whose onRefresh() reloads the charge list.
 */
class ParkingPaymentRefreshListener implements XRecyclerView.LoadingListener {

    final ParkingPaymentListActivity activity;

    ParkingPaymentRefreshListener(ParkingPaymentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadChargeList();
    }

    @Override
    public void onLoadMore() {

    }

}
