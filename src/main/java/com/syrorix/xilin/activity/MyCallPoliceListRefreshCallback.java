package com.syrorix.xilin.activity;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Pull-to-refresh listener. Both gestures reload from 0 and differ only in which of the two flags
 * is set.
 */
class MyCallPoliceListRefreshCallback extends RefreshListenerAdapter {

    final MyCallPoliceListActivity activity;

    MyCallPoliceListRefreshCallback(MyCallPoliceListActivity a) {
        activity = a;
    }

    @Override
    public void a(TwinklingRefreshLayout refreshLayout) {
        super.a(refreshLayout);
        activity.loadList(false, true, 0);
    }

    @Override
    public void b(TwinklingRefreshLayout refreshLayout) {
        super.b(refreshLayout);
        activity.loadList(true, false, 0);
    }
}
