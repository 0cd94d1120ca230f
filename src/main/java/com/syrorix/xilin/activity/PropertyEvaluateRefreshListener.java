package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class PropertyEvaluateRefreshListener implements XRecyclerView.LoadingListener {
    private final PropertyEvaluateActivity activity;

    PropertyEvaluateRefreshListener(PropertyEvaluateActivity activity) {
        this.activity=activity;
    }

    /**
     * onRefresh() reloads the evaluation detail; onLoadMore() is empty and triggers nothing.
     */
    @Override
    public void onRefresh() {
        activity.loadEvaluateDetail();
    }

    @Override
    public void onLoadMore() {

    }
}
