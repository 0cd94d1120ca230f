/*
 * Bridges the list's pull gesture to YeweihuiHuiyijiluDetailActivity, whose own fetchDetail() does
 * the loading, so this listener keeps no state beyond the activity reference.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * onRefresh() refetches the meeting record detail; onLoadMore() is empty.
 */
class MeetingRecordRefreshListener implements XRecyclerView.LoadingListener {
    final YeweihuiHuiyijiluDetailActivity activity;

    MeetingRecordRefreshListener(YeweihuiHuiyijiluDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.fetchDetail();
    }

    @Override
    public void onLoadMore() {

    }
}
