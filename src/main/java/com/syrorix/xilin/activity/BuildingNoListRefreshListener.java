package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * onRefresh() reloads the building list; onLoadMore() is empty, so that callback has no effect.
 */
class BuildingNoListRefreshListener
    implements XRecyclerView.LoadingListener
{

    final BuildingNoListActivity activity;

    BuildingNoListRefreshListener(BuildingNoListActivity buildingnolistactivity)
    {
        activity = buildingnolistactivity;
    }

    @Override
    public void onRefresh()
    {
        activity.loadBuildings();
    }

    @Override
    public void onLoadMore()
    {
    }
}
