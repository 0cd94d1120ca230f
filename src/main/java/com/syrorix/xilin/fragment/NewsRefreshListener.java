package com.syrorix.xilin.fragment;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class NewsRefreshListener extends com.lcodecore.tkrefreshlayout.RefreshListenerAdapter {
    final NewsAndKnowledgeListFrg fragment;

    NewsRefreshListener(NewsAndKnowledgeListFrg fragment) {
        this.fragment = fragment;
    }

    /**
     * Each callback sets exactly one of the two flags, with type 0. The superclass call comes
     * first.
     */
    @Override
    public void a(TwinklingRefreshLayout refreshLayout) {
        super.a(refreshLayout);
        fragment.loadKnowledgeList(false, true, 0);
    }

    @Override
    public void b(TwinklingRefreshLayout refreshLayout) {
        super.b(refreshLayout);
        fragment.loadKnowledgeList(true, false, 0);
    }
}
