/*
 * Pull-to-refresh handler for the complaints screen: a pull may start only when scrollableLayout
 * reports it can be pulled, and a started refresh reloads the complaints through the activity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class TousuRefreshHandler implements PtrHandler {

    final YeweihuiTousuActivity activity;

    TousuRefreshHandler(YeweihuiTousuActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Lets the scrollable layout veto the pull, for example while its content is scrolled away
        // from the top.
        return activity.scrollableLayout.isCanPullToRefresh();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.loadComplaints();
    }
}
