/*
 * Connects a pull-to-refresh frame to PoliceAndPeopleInteractionFrg. A pull may start only when
 * the fragment's scrollableLayout reports that it can pull to refresh, and starting one reloads
 * the fragment's home data through loadHomeData.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class PullRefreshHandler implements PtrHandler {
    final PoliceAndPeopleInteractionFrg fragment;

    PullRefreshHandler(PoliceAndPeopleInteractionFrg fragment) { this.fragment = fragment; }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
        return fragment.scrollableLayout.isCanPullToRefresh();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        fragment.loadHomeData();
    }
}
