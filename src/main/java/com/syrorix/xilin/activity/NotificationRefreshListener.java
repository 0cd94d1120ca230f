/*
 * Routes XRecyclerView's pull-to-refresh and load-more gestures to loadNotices. A refresh passes
 * (false, true, 0) and loading more passes (true, false, 0).
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class NotificationRefreshListener implements XRecyclerView.LoadingListener {
    final YeweihuiNotificationListActivity activity;

    NotificationRefreshListener(YeweihuiNotificationListActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadNotices(false, true, 0);
    }

    @Override
    public void onLoadMore() {
        activity.loadNotices(true, false, 0);
    }
}
