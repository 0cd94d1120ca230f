/*
 * Refills the car selection list from the User singleton on pull-to-refresh. When owner
 * information is present, each owner vehicle is marked selected and added, then each of the user's
 * own vehicles whose number matches none of them is appended. Without owner information, only the
 * user's own vehicles are added. The list is then shown through a fresh CarListCheckAdapter.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;

import com.syrorix.xilin.adapter.CarListCheckAdapter;
import com.syrorix.xilin.bean.User;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Rebuilds selectedVehicles from the user's data and sets a new adapter; onLoadMore() does nothing.
 */
class CarListCheckRefreshListener implements XRecyclerView.LoadingListener {
    final CarListCheckActivity activity;

    CarListCheckRefreshListener(CarListCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Clearing first keeps repeated refreshes from stacking duplicate entries in the shared
        // list.
        activity.selectedVehicles.clear();
        if (User.getInstance().getOwnerInformation() != null) {
            for (int j = 0; j < User.getInstance().getOwnerInformation().getVehicles().size(); ++j) {
                User.getInstance().getOwnerInformation().getVehicles().get(j).setSelected(true);
                activity.selectedVehicles.add(User.getInstance().getOwnerInformation().getVehicles().get(j));
            }

            // add the user's own vehicles that are not already in the owner's list
            for (int m = 0; m < User.getInstance().getVehicles().size(); ++m) {
                boolean match = false;
                for (int n = 0; n < User.getInstance().getOwnerInformation().getVehicles().size(); ++n) {
                    // Example: owner vehicles A and B plus user vehicles B and C give A, B, C, and
                    // this method sets the selected flag on A and B only.
                    if (TextUtils.equals(User.getInstance().getVehicles().get(m).getVehicleNumber(), User.getInstance().getOwnerInformation().getVehicles().get(n).getVehicleNumber())) {
                        match = true;
                    }
                }

                if (!match) {
                    activity.selectedVehicles.add(User.getInstance().getVehicles().get(m));
                }
            }
        } else {
            for (int k = 0; k < User.getInstance().getVehicles().size(); ++k) {
                activity.selectedVehicles.add(User.getInstance().getVehicles().get(k));
            }
        }

        activity.carsList.setAdapter(new CarListCheckAdapter(activity.selectedVehicles, new EmptyItemClickListener(this)));
        // Ends the refresh indicator once the new adapter is in place.
        activity.carsList.refreshComplete();
    }

    @Override
    public void onLoadMore() {

    }
}
