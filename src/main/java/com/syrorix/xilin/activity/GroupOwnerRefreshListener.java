package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class GroupOwnerRefreshListener implements XRecyclerView.LoadingListener {
    private final GroupOwnerListActivity activity;

    GroupOwnerRefreshListener(GroupOwnerListActivity activity) {
        this.activity=activity;
    }


    /**
     * onRefresh() reloads the whole admin list; onLoadMore() is empty and triggers nothing.
     */
    @Override
    public void onRefresh() {
        activity.loadAdminList();
    }


    @Override
    public void onLoadMore() {

    }
}
