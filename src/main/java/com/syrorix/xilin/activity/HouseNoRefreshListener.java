/*
 * Pull-to-refresh handler for the house number management screen; each swipe refresh makes the
 * activity reload its houses through loadHouses.
 */
package com.syrorix.xilin.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class HouseNoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    HouseNoRefreshListener(HouseNoManagementActivity activity) {
        this.activity = activity;
    }

    private final HouseNoManagementActivity activity;

    @Override
    public void onRefresh() {
        activity.loadHouses();
    }
}
