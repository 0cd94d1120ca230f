/*
 * Connects the home refresh layout to HomeNewFrg. A pull-down refresh calls loadMessages(false,
 * true, 0), and a pull-up calls loadMessages(true, false, 0), each after the base adapter's
 * default handling.
 */
package com.syrorix.xilin.fragment;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class HomeRefreshCallback extends com.lcodecore.tkrefreshlayout.RefreshListenerAdapter {
    final HomeNewFrg fragment;

    HomeRefreshCallback(HomeNewFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        fragment.loadMessages(false, true, 0);
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        fragment.loadMessages(true, false, 0);
    }
}
