package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class DocListRefreshListener implements XRecyclerView.LoadingListener {
    final DocListActivity activity;

    DocListRefreshListener(DocListActivity doclistactivity) {
        this.activity = doclistactivity;
    }

    /**
     * onRefresh() reloads with (false, true, 0) and onLoadMore() with (true, false, 0). Only the two flags differ.
     */
    @Override
    public void onRefresh() {
        this.activity.loadData(false, true, 0);
    }

    @Override
    public void onLoadMore() {
        this.activity.loadData(true, false, 0);
    }
}
