package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * onRefresh() reloads the people list; onLoadMore() is empty, so that callback has no effect.
 */
class PeopleListRefreshListener implements XRecyclerView.LoadingListener {
    final HomePeopleListActivity activity;

    PeopleListRefreshListener(HomePeopleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadPeople();
    }

    @Override
    public void onLoadMore() {

    }
}
