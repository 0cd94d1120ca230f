package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Only a() has an effect, reloading the detail. b() does nothing.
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
