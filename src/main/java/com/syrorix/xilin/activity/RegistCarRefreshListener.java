package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Loading listener for the car list; onRefresh() redraws the adapter without fetching new data.
 */
class RegistCarRefreshListener implements XRecyclerView.LoadingListener {
    final RegistCarListActivity activity;

    RegistCarRefreshListener(RegistCarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.adapter.notifyDataSetChanged();
        activity.carsList.refreshComplete();
    }

    @Override
    public void onLoadMore() {

    }
}
