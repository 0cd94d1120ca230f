/*
 * Routes TwinklingRefreshLayout gestures to NewsAndKnowledgeListFrg.loadKnowledgeList; refresh and
 * load-more pass the two booleans in opposite order, each with a type of 0.
 */
package com.syrorix.xilin.fragment;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class NewsRefreshListener extends com.lcodecore.tkrefreshlayout.RefreshListenerAdapter {
    final NewsAndKnowledgeListFrg fragment;

    NewsRefreshListener(NewsAndKnowledgeListFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        fragment.loadKnowledgeList(false, true, 0);
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        fragment.loadKnowledgeList(true, false, 0);
    }
}
