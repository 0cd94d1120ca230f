/*
 * Pull-to-refresh handler for the pets list. A refresh rebuilds the adapter from the pets
 * currently held by the User singleton and then ends the refresh.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.adapter.PetsListAdapter;
import com.syrorix.xilin.bean.User;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

class PetsRefreshListener implements XRecyclerView.LoadingListener {
    final PetsListActivity activity;

    PetsRefreshListener(PetsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.petsList.setAdapter(new PetsListAdapter(User.getInstance().getPets(), new PetsItemClickListener(this)));
        // Stops the list's refresh indicator; without this call the header keeps showing as
        // refreshing.
        activity.petsList.refreshComplete();
    }

    @Override
    public void onLoadMore() {

    }
}
