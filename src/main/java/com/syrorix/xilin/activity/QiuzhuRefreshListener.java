package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Only onRefresh() has an effect, reloading the detail. onLoadMore() does nothing.
 */
class QiuzhuRefreshListener implements XRecyclerView.LoadingListener {
    final QiuzhuDetailActivity activity;

    QiuzhuRefreshListener(QiuzhuDetailActivity activity) {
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
