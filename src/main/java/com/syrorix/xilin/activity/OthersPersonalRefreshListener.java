/*
 * Pull-to-refresh on another user's detail page reloads the page by calling loadDetail; a
 * load-more request does nothing.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class OthersPersonalRefreshListener implements XRecyclerView.LoadingListener {
    final OthersPersonalDetailActivity activity;
    OthersPersonalRefreshListener(final OthersPersonalDetailActivity OthersPersonalDetailActivity){
            activity=OthersPersonalDetailActivity;
    }
    @Override
    public void onRefresh() {
        activity.loadDetail();

    }

    @Override
    public void onLoadMore() {

    }
}
