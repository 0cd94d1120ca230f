package com.syrorix.xilin.activity;

import com.syrorix.xilin.adapter.OpenedCarListAdapter;
import com.syrorix.xilin.bean.User;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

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
        List<User.VihiclesBean> vehicles = new ArrayList<>(User.getInstance().getOwnerInformation().getVehicles());
        // As at creation: with flag 1 the placeholder row goes first, and rows open through the
        // screen's own click handler, which skips it.
        if (activity.flag == 1) {
            User.VihiclesBean placeholder = new User.VihiclesBean();
            placeholder.setType(2);
            vehicles.add(0, placeholder);
        }
        activity.carsList.setAdapter(new OpenedCarListAdapter(vehicles, new OpenedCarItemClickListener(activity)));
        activity.carsList.refreshComplete();
    }

    /**
     * Left empty, so this callback does nothing.
     */
    @Override
    public void onLoadMore() {

    }
}
