/*
 * Connects XRecyclerView's pull-to-refresh and load-more to YeweihuiTousujianyiListFrg.loadData,
 * passing the two booleans in opposite order and a type of 0.
 */
package com.syrorix.xilin.fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class YeweihuiRefreshListener implements XRecyclerView.LoadingListener {
    final YeweihuiTousujianyiListFrg fragment;

    YeweihuiRefreshListener(YeweihuiTousujianyiListFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadData(false, true, 0);
    }

    @Override
    public void onLoadMore() {
        fragment.loadData(true, false, 0);
    }
}
