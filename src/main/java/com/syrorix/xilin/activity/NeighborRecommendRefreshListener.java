/*
 * Maps the list's pull-to-refresh and load-more gestures to activity.loadList. The first two flags
 * are (false, true) for refresh and (true, false) for load-more, and the last argument is 0 in
 * both.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class NeighborRecommendRefreshListener implements XRecyclerView.LoadingListener {
    final NeignberRecommandListActivity activity;

    NeighborRecommendRefreshListener(NeignberRecommandListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadList(false, true, 0);
    }

    @Override
    public void onLoadMore() {
        activity.loadList(true, false, 0);
    }
}
