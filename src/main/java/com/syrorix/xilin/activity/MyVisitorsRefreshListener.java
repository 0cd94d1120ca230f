package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class MyVisitorsRefreshListener implements XRecyclerView.LoadingListener {

    final MyVisitorsListActivity activity;

    MyVisitorsRefreshListener(MyVisitorsListActivity activity) {
        this.activity = activity;
    }

    /**
     * Only onRefresh() reloads the visitors; onLoadMore() is empty and does nothing.
     */
    @Override
    public void onRefresh() {
        activity.loadVisitors();
    }

    @Override
    public void onLoadMore() {

    }
}
