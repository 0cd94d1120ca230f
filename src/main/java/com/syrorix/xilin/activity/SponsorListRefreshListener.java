package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * a() and b() call loadData with the two flags swapped; the offset is always 0.
 */
class SponsorListRefreshListener implements XRecyclerView.LoadingListener {
    final SponsorListActivity activity;

    SponsorListRefreshListener(SponsorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.loadData(false, true, 0);
    }

    @Override
    public void b() {
        activity.loadData(true, false, 0);

    }
}
