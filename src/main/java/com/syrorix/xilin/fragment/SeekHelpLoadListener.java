/*
 * Pull-to-refresh on the detail list reloads it via loadDetail; load-more is ignored.
 */
package com.syrorix.xilin.fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class SeekHelpLoadListener implements XRecyclerView.LoadingListener {
    final MySeekHelpOrderDetailFragment fragment;

    SeekHelpLoadListener(MySeekHelpOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadDetail();
    }

    @Override
    public void onLoadMore() {

    }
}
