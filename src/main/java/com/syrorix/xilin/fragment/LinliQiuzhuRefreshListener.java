package com.syrorix.xilin.fragment;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class LinliQiuzhuRefreshListener extends com.lcodecore.tkrefreshlayout.RefreshListenerAdapter {
    final LinliQiuzhuListNewFrg listFrg;

    LinliQiuzhuRefreshListener(LinliQiuzhuListNewFrg linliQiuzhuListNewFrg) {
        this.listFrg = linliQiuzhuListNewFrg;
    }

    /**
     * a() calls loadList(false, true, 0) and b() calls loadList(true, false, 0), each after its
     * super call.
     */
    @Override
    public void a(TwinklingRefreshLayout refreshLayout) {
        super.a(refreshLayout);
        listFrg.loadList(false, true, 0);
    }

    @Override
    public void b(TwinklingRefreshLayout refreshLayout) {
        super.b(refreshLayout);
        listFrg.loadList(true, false, 0);
    }
}
