package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class WuyeMemberRefreshListener implements XRecyclerView.LoadingListener {
    final WuyeMemberListActivity activity;

    WuyeMemberRefreshListener(WuyeMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Reloads the member list. The other callback, onLoadMore(), is empty.
        activity.loadMemberInfo();
    }

    @Override
    public void onLoadMore() {
    }
}
