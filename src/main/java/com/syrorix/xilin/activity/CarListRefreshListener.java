/*
 * Pull-to-refresh listener for the car list of CarListActivity.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.adapter.CarListAdapterOld;
import com.syrorix.xilin.bean.User;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

class CarListRefreshListener implements XRecyclerView.LoadingListener{
    final CarListActivity activity;

    CarListRefreshListener(CarListActivity activity){
        this.activity = activity;
    }
    @Override
    public void onRefresh() {
        // Refresh rebuilds the adapter from the vehicles held by the shared User instance rather
        // than fetching anything, then ends the refresh animation.
        activity.carsList.setAdapter(new CarListAdapterOld(User.getInstance().getVehicles(), new CarListItemListener(this)));
        activity.carsList.refreshComplete();
    }

    @Override
    public void onLoadMore() {

    }
}
