package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * a() reloads categories through loadCategories. b() does nothing.
 */
class RepairListRefreshListener implements XRecyclerView.LoadingListener{
    final RepairCategoryListActivity activity;

    RepairListRefreshListener(RepairCategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadCategories();
    }

    @Override
    public void onLoadMore() {

    }
}
