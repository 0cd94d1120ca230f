/*
 * Turns a pull gesture into loadVisitRecords(false, true, 0); onLoadMore is not overridden, so the
 * adapter's default runs for it.
 */
package com.syrorix.xilin.fragment;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Pull-to-refresh of the others' visitors list; loading more is switched off by the fragment.
 */
class OthersVisitorsRefreshListener extends RefreshListenerAdapter {
    final OthersVisitorsListFrg fragment;

    OthersVisitorsRefreshListener(OthersVisitorsListFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // super runs first, keeping the adapter's own refresh handling before the load starts.
        super.onRefresh(refreshLayout);
        fragment.loadVisitRecords(false, true, 0);
    }
}
