package com.syrorix.xilin.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The first a returns the result of scrollableLayout.isCanPullToRefresh() unchanged. The second a reloads through
 * loadComplaints.
 */
class PullRefreshHandler implements in.srain.cube.views.ptr.PtrHandler {
    final YeweihuiTousuSubCategoryActivity activity;

    PullRefreshHandler(YeweihuiTousuSubCategoryActivity activity) {

        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
        return activity.scrollableLayout.isCanPullToRefresh();
    }

    @Override
    public void onRefreshBegin(final PtrFrameLayout ptrFrameLayout) {
        activity.loadComplaints();
    }
}
