/*
 * Pull-to-refresh listener for the recommendation detail list: a refresh reloads the whole detail
 * through loadDetail, and load-more does nothing, so no paging occurs.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class RecommandRefreshListener implements XRecyclerView.LoadingListener {
    final NeignberRecommandDetailActivity activity;

    RecommandRefreshListener(NeignberRecommandDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.loadDetail();
    }

    @Override
    public void onLoadMore() {
    }
}
