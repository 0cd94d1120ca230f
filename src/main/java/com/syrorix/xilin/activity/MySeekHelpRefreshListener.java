/*
 * Lets an XRecyclerView's pull gestures drive MySeekHelpActivity. The listener holds only the
 * activity reference, and paging gestures never reach the activity.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * onRefresh() reloads the list through loadMyList; onLoadMore() does nothing.
 */
class MySeekHelpRefreshListener implements XRecyclerView.LoadingListener {
    final MySeekHelpActivity activity;

    MySeekHelpRefreshListener(MySeekHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The whole reload is delegated, and no state is kept here between refreshes.
        activity.loadMyList();
    }

    @Override
    public void onLoadMore() {

    }
}
