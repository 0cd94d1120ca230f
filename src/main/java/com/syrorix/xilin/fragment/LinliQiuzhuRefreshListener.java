/*
 * Connects the TwinklingRefreshLayout gestures to LinliQiuzhuListNewFrg.loadList. Pull-to-refresh
 * calls it with (false, true, 0) and load-more with (true, false, 0), each after the adapter's
 * default handling.
 */
package com.syrorix.xilin.fragment;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class LinliQiuzhuRefreshListener extends com.lcodecore.tkrefreshlayout.RefreshListenerAdapter {
    final LinliQiuzhuListNewFrg listFrg;

    LinliQiuzhuRefreshListener(LinliQiuzhuListNewFrg linliQiuzhuListNewFrg) {
        this.listFrg = linliQiuzhuListNewFrg;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        listFrg.loadList(false, true, 0);
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        listFrg.loadList(true, false, 0);
    }
}
