/*
 * Pull-to-refresh on the activity's XRecyclerView triggers a statistics reload; a load-more
 * gesture changes nothing.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class CaiwuRefreshListener implements XRecyclerView.LoadingListener {

    final CaiwuOutLineListActivity activity;

    CaiwuRefreshListener(CaiwuOutLineListActivity activity) {
        this.activity = activity;
    }

    /**
     * onRefresh() reloads the statistics. onLoadMore() below is left empty.
     */
    @Override
    public void onRefresh() {
        activity.loadStatistics();
    }

    @Override
    public void onLoadMore() {

    }
}
