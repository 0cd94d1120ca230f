/*
 * Pull-to-refresh listener that links the repair category list's refresh gesture to its activity,
 * which owns the request and the list data.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * onRefresh() reloads categories through loadCategories. onLoadMore() does nothing.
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
