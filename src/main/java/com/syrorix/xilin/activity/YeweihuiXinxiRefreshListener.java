/*
 * Pull-to-refresh listener that links the committee info list's refresh gesture to its activity,
 * which performs the reload and holds the data.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * onRefresh() reloads the committee info through loadCommitteeInfo. onLoadMore() does nothing.
 */
class YeweihuiXinxiRefreshListener implements XRecyclerView.LoadingListener{
    final YeweihuiXinxiActivity activity;

    YeweihuiXinxiRefreshListener(YeweihuiXinxiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadCommitteeInfo();
    }

    @Override
    public void onLoadMore() {

    }
}
