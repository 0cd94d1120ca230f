package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class YeweihuiCaiwuRefreshListener implements XRecyclerView.LoadingListener {
    final YeweihuCaiwuListActivity activity;

    YeweihuiCaiwuRefreshListener(YeweihuCaiwuListActivity yeweihuiCaiwuListActivity) {
        this.activity = yeweihuiCaiwuListActivity;
    }

    /**
     * onRefresh() and onLoadMore() call loadRecords with the two boolean flags swapped. Both pass 0 as the last
     * argument.
     */
    @Override
    public void onRefresh() {
        this.activity.loadRecords(false, true, 0);
    }

    @Override
    public void onLoadMore() {
        this.activity.loadRecords(true, false, 0);
    }
}
