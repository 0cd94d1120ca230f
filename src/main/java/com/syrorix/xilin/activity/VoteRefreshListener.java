/*
 * Pull-to-refresh for the vote detail list: a refresh reloads the detail through loadDetail, and
 * load-more is empty, so nothing pages.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class VoteRefreshListener implements XRecyclerView.LoadingListener {

    final ToupiaoDetailActivity activity;

    VoteRefreshListener(ToupiaoDetailActivity activity){
        this.activity=activity;
    }
    @Override
    public void onRefresh() {
        activity.loadDetail();
    }

    @Override
    public void onLoadMore() {

    }
}
