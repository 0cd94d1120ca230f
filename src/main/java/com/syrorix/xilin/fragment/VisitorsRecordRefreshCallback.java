/*
 * Connects the refresh layout to the fragment. A pull-down calls loadVisitRecords(false, true, 0),
 * while load-more only runs the adapter's default and loads nothing further.
 */
package com.syrorix.xilin.fragment;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class VisitorsRecordRefreshCallback extends RefreshListenerAdapter {

    final MyVisitorsRecordListFrg fragment;

    VisitorsRecordRefreshCallback(MyVisitorsRecordListFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        fragment.loadVisitRecords(false, true, 0);
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
    }
}
