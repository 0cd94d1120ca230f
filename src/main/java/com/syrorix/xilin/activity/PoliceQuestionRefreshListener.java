/*
 * Connects MyPoliceQuestionListActivity's refresh layout to loadMessages, after the adapter's
 * default handling runs. Pull-to-refresh calls it with (false, true, 0) and load-more with (true,
 * false, 0).
 */
package com.syrorix.xilin.activity;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class PoliceQuestionRefreshListener extends RefreshListenerAdapter {
    final MyPoliceQuestionListActivity activity;

    PoliceQuestionRefreshListener(MyPoliceQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        activity.loadMessages(false,true,0);
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        activity.loadMessages(true,false,0);
    }
}
