package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * a() refetches the meeting record detail; b() is empty.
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
