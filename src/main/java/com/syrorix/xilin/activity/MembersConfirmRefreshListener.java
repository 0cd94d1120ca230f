package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * a() reloads the verify list; b() is empty, so that callback has no effect.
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
