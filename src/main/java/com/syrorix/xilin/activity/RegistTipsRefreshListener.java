/*
 * Pull-to-refresh listener for the registration tips list: a refresh calls refreshTips, and
 * onLoadMore is empty, so scrolling to the bottom loads nothing.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class RegistTipsRefreshListener implements XRecyclerView.LoadingListener {
    final RegistTipsActivity activity;

    RegistTipsRefreshListener(RegistTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.refreshTips();
    }

    @Override
    public void onLoadMore() {

    }
}
