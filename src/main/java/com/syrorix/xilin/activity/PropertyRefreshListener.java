/*
 * Receives the refresh and load-more callbacks of an XRecyclerView on the property evaluation
 * screen and takes no action on either.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class PropertyRefreshListener implements XRecyclerView.LoadingListener {
    final PropertyEvaluateNowActivity activity;

    PropertyRefreshListener(PropertyEvaluateNowActivity propertyEvaluateNowActivity) {
        this.activity = propertyEvaluateNowActivity;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }
}
