package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class MemberListRefreshListener implements XRecyclerView.LoadingListener {
    final YeweihuiMemberListActivity activity;

    MemberListRefreshListener(YeweihuiMemberListActivity activity) {
        this.activity = activity;
    }

    /**
     * onRefresh() reloads members with true and offset 0. onLoadMore() is empty and loads nothing.
     */
    @Override
    public void onRefresh() {
        activity.loadMembers(true, 0);
    }

    @Override
    public void onLoadMore() {

    }
}
