/*
 * Connects the XRecyclerView's loading gestures to PoliceAndPeopleInteractionDetailActivity; each
 * pull-to-refresh calls loadDetail on that same activity instance.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class PoliceInteractionRefreshListener implements XRecyclerView.LoadingListener {
    final PoliceAndPeopleInteractionDetailActivity activity;

    PoliceInteractionRefreshListener(PoliceAndPeopleInteractionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // onRefresh() reloads the whole detail. onLoadMore() does nothing.
        activity.loadDetail();
    }

    @Override
    public void onLoadMore() {

    }
}
