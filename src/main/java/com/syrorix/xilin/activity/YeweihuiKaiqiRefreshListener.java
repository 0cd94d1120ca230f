/*
 * Connects the report list's pull gestures to loadReports: refresh passes (false, true, 0) and
 * load-more passes (true, false, 0), so only the first two flags differ.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class YeweihuiKaiqiRefreshListener implements XRecyclerView.LoadingListener {
    final YeweihuiKaiqiConfirmActivity activity;

    YeweihuiKaiqiRefreshListener(YeweihuiKaiqiConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadReports(false, true, 0);
    }

    @Override
    public void onLoadMore() {
        activity.loadReports(true, false, 0);
    }
}
