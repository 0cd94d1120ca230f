/*
 * Pull-to-refresh on the fragment's list reloads the detail through loadDetail; load-more is left
 * empty, so reaching the end of the list fetches nothing.
 */
package com.syrorix.xilin.fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class MySeekHelpOrderAcceptRefreshListener implements XRecyclerView.LoadingListener {
    final MySeekHelpOrderAcceptDetailFragment fragment;

    MySeekHelpOrderAcceptRefreshListener(MySeekHelpOrderAcceptDetailFragment fragment) {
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
