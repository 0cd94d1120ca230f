/*
 * Refresh handler for the parking payment record list: pulling down reloads the records through
 * the activity, and load-more does nothing.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class ParkingRecordRefreshListener implements XRecyclerView.LoadingListener {

    ParkingRecordRefreshListener(ParkingPaymentRecordListActivity activity) {
        this.activity = activity;
    }

    private final ParkingPaymentRecordListActivity activity;

    @Override
    public void onRefresh() {
        activity.loadRecordList();
    }

    @Override
    public void onLoadMore() {

    }
}
