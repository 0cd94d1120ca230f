/*
 * Listens for pull-to-refresh and load-more on YeweihuiHuiyijiluListActivity's XRecyclerView. Both
 * call loadMinutes with 0 as the third argument; refresh passes (false, true) and load-more passes
 * (true, false).
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class YeweihuiHuiyiRefreshListener implements XRecyclerView.LoadingListener {
    final YeweihuiHuiyijiluListActivity activity;

    YeweihuiHuiyiRefreshListener(YeweihuiHuiyijiluListActivity yeweihuihuiyijiluactivity) {
        activity = yeweihuihuiyijiluactivity;

    }

    @Override
    public void onRefresh() {
        activity.loadMinutes(false, true, 0);
    }

    @Override
    public void onLoadMore() {
        activity.loadMinutes(true, false, 0);
    }
}
