/*
 * Lets the XRecyclerView of YeweihuiRuzhuInviteMemberSelectActivity drive reloads: each
 * pull-to-refresh gesture calls back into the activity kept from construction.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class RuzhuInviteRefreshListener implements XRecyclerView.LoadingListener {
    final YeweihuiRuzhuInviteMemberSelectActivity activity;
    RuzhuInviteRefreshListener(YeweihuiRuzhuInviteMemberSelectActivity activity){
        this.activity=activity;
    }
    @Override
    public void onRefresh() {
        // Pull refresh only reloads the buildings. onLoadMore() has no body.
        activity.loadBuildings();

    }

    @Override
    public void onLoadMore() {

    }
}
