/*
 * Swipe-to-refresh listener that reloads the user detail of the other-person profile screen each
 * time the user pulls down.
 */
package com.syrorix.xilin.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class OtherPersonRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final OtherPersonIndexActivity activity;

    OtherPersonRefreshListener(OtherPersonIndexActivity activity) {
        this.activity=activity;

    }


    @Override
    public void onRefresh() {
        activity.loadUserDetail();
    }
}
