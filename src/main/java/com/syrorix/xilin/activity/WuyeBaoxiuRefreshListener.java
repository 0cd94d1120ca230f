/*
 * Reloads WuyeBaoxiuDetailActivity's detail when the XRecyclerView is pulled to refresh. The
 * load-more callback has an empty body, so reaching the end of the list sends no request.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class WuyeBaoxiuRefreshListener implements XRecyclerView.LoadingListener {
    final WuyeBaoxiuDetailActivity activity;
    WuyeBaoxiuRefreshListener(WuyeBaoxiuDetailActivity a) {
        activity = a;
    }

    @Override
    public void onRefresh() {
        activity.loadDetail();
    }

    @Override
    public void onLoadMore() {

    }
}
