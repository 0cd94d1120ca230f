package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Listener for the voters list: onRefresh() reloads the voters through loadVoters, and onLoadMore() leaves the list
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
