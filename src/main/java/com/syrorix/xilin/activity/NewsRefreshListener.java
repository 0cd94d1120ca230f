/*
 * Pull-to-refresh listener for the XRecyclerView on the news and knowledge detail screen, where a
 * pull reloads the whole detail through the activity.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class NewsRefreshListener implements XRecyclerView.LoadingListener {
    final NewsAndKnowledgeDetailActivity activity;

    NewsRefreshListener(NewsAndKnowledgeDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Empty body. Only onRefresh() reacts, by reloading through activity.loadDetail().
     */
    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
        activity.loadDetail();
    }
}
