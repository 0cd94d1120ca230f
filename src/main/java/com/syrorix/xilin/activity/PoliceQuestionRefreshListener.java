package com.syrorix.xilin.activity;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class PoliceQuestionRefreshListener extends RefreshListenerAdapter {
    final MyPoliceQuestionListActivity activity;

    PoliceQuestionRefreshListener(MyPoliceQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(TwinklingRefreshLayout refreshLayout) {
        super.a(refreshLayout);
        activity.loadMessages(false,true,0);
    }

    @Override
    public void b(TwinklingRefreshLayout refreshLayout) {
        super.b(refreshLayout);
        activity.loadMessages(true,false,0);
    }
}
