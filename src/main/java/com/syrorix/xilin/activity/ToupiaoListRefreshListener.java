/*
 * Sends the vote list's pull-to-refresh and load-more gestures to ToupiaoListActivity.loadVotes,
 * which does the fetching. The listener holds no state apart from the activity reference.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * The two callbacks differ only in the flag pair given to loadVotes. Both pass 0.
 */
class ToupiaoListRefreshListener implements XRecyclerView.LoadingListener {
    ToupiaoListRefreshListener(ToupiaoListActivity activity) {
        this.activity = activity;
    }
    final ToupiaoListActivity activity;

    @Override
    public void onRefresh() {
        activity.loadVotes(false, true, 0);
    }

    @Override
    public void onLoadMore() {
        activity.loadVotes(true, false, 0);
    }
}
