package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * onRefresh() reloads the yearly statistics; onLoadMore() is empty, so that callback has no effect.
 */
class CaiwuYearOutLineRefreshListener
    implements XRecyclerView.LoadingListener
{

    final CaiwuYearOutLineListActivity activity;

    CaiwuYearOutLineRefreshListener(CaiwuYearOutLineListActivity caiwuyearoutlinelistactivity)
    {
        activity = caiwuyearoutlinelistactivity;
    }

    @Override
    public void onRefresh()
    {
        activity.loadStatistics();
    }

    @Override
    public void onLoadMore()
    {
    }
}
