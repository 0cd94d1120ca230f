/*
 * Connects an XRecyclerView's loading callbacks to MyResponseOrderListFrg, keeping the fragment
 * reference so that a pull down reloads its orders.
 */
package com.syrorix.xilin.fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class MyResponseOrderLoadListener implements XRecyclerView.LoadingListener {
    final MyResponseOrderListFrg fragment;

    MyResponseOrderLoadListener(MyResponseOrderListFrg fragment) {
        this.fragment = fragment;
    }
    /**
     * Only onRefresh() triggers loadOrders(). onLoadMore() is left empty.
     */
    @Override
    public void onRefresh() {
        fragment.loadOrders();
    }
    @Override
    public void onLoadMore() {
    }
}
