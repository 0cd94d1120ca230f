package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * onRefresh() and onLoadMore() call loadData with the two flags swapped; the offset is always 0.
 */
class SponsorListRefreshListener implements XRecyclerView.LoadingListener {
    final SponsorListActivity activity;

    SponsorListRefreshListener(SponsorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadData(false, true, 0);
    }

    @Override
    public void onLoadMore() {
        activity.loadData(true, false, 0);

    }
}
