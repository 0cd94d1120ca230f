/*
 * Runnable that starts the refresh layout's automatic refresh on the complaint sub-category
 * activity each time it runs.
 */
package com.syrorix.xilin.activity;

class TousuSubCategoryRefreshTask implements Runnable {
    final YeweihuiTousuSubCategoryActivity activity;
    TousuSubCategoryRefreshTask(YeweihuiTousuSubCategoryActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void run() {
        activity.refreshLayout.autoRefresh();
    }
}
