/*
 * Forwards each swipe-to-refresh gesture on the building number screen to the activity's
 * loadBuildings, which does the reloading.
 */
package com.syrorix.xilin.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class BuildingNoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final BuildingNoManagementActivity activity;

    BuildingNoRefreshListener(BuildingNoManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadBuildings();
    }
}
