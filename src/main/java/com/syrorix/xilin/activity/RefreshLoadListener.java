package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * XRecyclerView listener that calls loadMessages on the activity reached through the handler's
 * owner chain. A refresh passes (false, true), and loading more passes (true, false).
 */
class RefreshLoadListener implements XRecyclerView.LoadingListener {

    RefreshLoadListener(CommunityListResponseHandler communityListResponseHandler) {
        this.owner = communityListResponseHandler;
    }
    private final CommunityListResponseHandler owner;

    @Override
    public void onRefresh() {
        owner.owner.activity.loadMessages(false, true);
    }

    @Override
    public void onLoadMore() {
        owner.owner.activity.loadMessages(true, false);
    }
}
