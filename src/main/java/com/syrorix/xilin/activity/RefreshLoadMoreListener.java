/*
 * Bridges the message list's pull-to-refresh and load-more events to loadMessages, passing (false,
 * true) for refresh and (true, false) for loading more.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class RefreshLoadMoreListener implements XRecyclerView.LoadingListener {
    final CommitMessageListActivity activity;
    RefreshLoadMoreListener(CommitMessageListActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onRefresh() {
        activity.loadMessages(false,true);
    }
    @Override
    public void onLoadMore() {
        activity.loadMessages(true,false);
    }
}
