package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Listener for the voters list: a() reloads the voters through loadVoters, and b() leaves the list
 * as it is.
 */
class UsersVotedListRefreshListener implements XRecyclerView.LoadingListener {
    final UsersVotedListActivity activity;

    UsersVotedListRefreshListener(UsersVotedListActivity usersVotedListActivity) {
        this.activity = usersVotedListActivity;
    }

    @Override
    public void onRefresh() {
        this.activity.loadVoters();
    }

    @Override
    public void onLoadMore() {
    }
}
