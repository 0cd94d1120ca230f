package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * onRefresh() reloads the verify list; onLoadMore() is empty, so that callback has no effect.
 */
class MembersConfirmRefreshListener implements XRecyclerView.LoadingListener{
    final YeweihuiMembersConfirmActivity activity;

    MembersConfirmRefreshListener(YeweihuiMembersConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadVerifyList();
    }

    @Override
    public void onLoadMore() {

    }
}
