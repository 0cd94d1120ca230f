package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class MessageDetailRefreshListener implements XRecyclerView.LoadingListener {
    final MessageDetailActivity activity;

    MessageDetailRefreshListener(MessageDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * A refresh reloads the message detail through loadDetail; onLoadMore() does nothing.
     */
    @Override
    public void onRefresh() {
        activity.loadDetail();
    }

    @Override
    public void onLoadMore() {

    }
}
