/*
 * Connects the pull-to-refresh layout's gestures to MyCallPoliceListActivity.loadList. Pulling
 * down and pulling up both call it with 0 as the last argument and differ only in the two boolean
 * flags.
 */
package com.syrorix.xilin.activity;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class MyCallPoliceListRefreshCallback extends RefreshListenerAdapter {

    final MyCallPoliceListActivity activity;

    MyCallPoliceListRefreshCallback(MyCallPoliceListActivity a) {
        activity = a;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        activity.loadList(false, true, 0);
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        activity.loadList(true, false, 0);
    }
}
