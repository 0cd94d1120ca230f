/*
 * Allows a pull to refresh only when the scrollable layout reports it can be pulled, and then asks
 * WentilanFrg to reload its data.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Pull-to-refresh handler for {@link WentilanFrg}.
 */
class WentilanPtrHandler implements PtrHandler {
    final WentilanFrg fragment;

    WentilanPtrHandler(WentilanFrg fragment) {
        this.fragment = fragment;
    }
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return fragment.scrollableLayout.isCanPullToRefresh();
    }
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.refreshData();
    }
}
