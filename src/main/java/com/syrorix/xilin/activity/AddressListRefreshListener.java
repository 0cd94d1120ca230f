/*
 * On pull-to-refresh, rebuilds the community address list by handing it a fresh adapter built from
 * the activity's data. Loading more does nothing.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.adapter.CommunityAddressAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

class AddressListRefreshListener implements XRecyclerView.LoadingListener {
    final AddressListActivity activity;

    AddressListRefreshListener(AddressListActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onRefresh() {
        // The new adapter is also stored back on the activity, so later code works with the
        // current one.
        activity.courtList.setAdapter(activity.adapter = new CommunityAddressAdapter(activity.buildCommunityList(), new CommunitySelectItemClickListener(this)));
        activity.courtList.refreshComplete();
    }

    @Override
    public void onLoadMore() {

    }
}
