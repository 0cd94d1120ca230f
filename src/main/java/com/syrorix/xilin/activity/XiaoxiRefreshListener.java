/*
 * Pull-to-refresh calls activity.loadMessageCount(true, 0); load-more has an empty body and sends
 * no request.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class XiaoxiRefreshListener implements XRecyclerView.LoadingListener {
    final XiaoxiActivity activity;

    XiaoxiRefreshListener(XiaoxiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadMessageCount(true, 0);
    }

    @Override
    public void onLoadMore() {

    }
}
