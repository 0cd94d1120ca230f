package com.syrorix.xilin.activity;

import com.syrorix.xilin.adapter.OpenedCarListAdapter;
import com.syrorix.xilin.bean.User;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

class OpenedCarListRefreshListener implements XRecyclerView.LoadingListener {
    final OpenedCarListActivity activity;

    OpenedCarListRefreshListener(OpenedCarListActivity activity) {
        this.activity = activity;
    }


    /**
     * Rebuilds the list from the vehicles already held by User. Nothing is fetched.
     */
    @Override
    public void onRefresh() {
        activity.carsList.setAdapter(new OpenedCarListAdapter(User.getInstance().getOwnerInformation().getVehicles(), new CarItemClickListener(this)));
        activity.carsList.refreshComplete();
    }

    /**
     * Left empty, so this callback does nothing.
     */
    @Override
    public void onLoadMore() {

    }
}
