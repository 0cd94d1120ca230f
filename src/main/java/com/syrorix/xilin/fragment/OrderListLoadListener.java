/*
 * Pull-to-refresh listener for the service order list: refresh reloads the orders, and load-more
 * does nothing.
 */
package com.syrorix.xilin.fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class OrderListLoadListener implements XRecyclerView.LoadingListener {
    final ServiceOrderListFrg fragment;

    OrderListLoadListener(ServiceOrderListFrg serviceOrderListFrg) {
        this.fragment = serviceOrderListFrg;
    }

    @Override
    public void onRefresh() {
        // 加载最新的
        this.fragment.loadOrders();
    }

    @Override
    public void onLoadMore() {
        // 加载更多

    }
}
