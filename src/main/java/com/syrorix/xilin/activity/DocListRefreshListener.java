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
        this.activity.loadDocs(false, true, 0);
    }

    @Override
    public void onLoadMore() {
        this.activity.loadDocs(true, false, 0);
    }
}
