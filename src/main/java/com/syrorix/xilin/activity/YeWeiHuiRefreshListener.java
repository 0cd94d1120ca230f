/*
 * Refresh handler for the message list: pulling down reloads it through loadMessageList, and
 * load-more does nothing.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class YeWeiHuiRefreshListener implements XRecyclerView.LoadingListener {

    YeWeiHuiRefreshListener(YeWeiHuiActivity activity) {
        this.activity = activity;
    }

    private final YeWeiHuiActivity activity;

    @Override
    public void onRefresh() {
        activity.loadMessageList();
    }

    @Override
    public void onLoadMore() {

    }
}
