/*
 * Pull-to-refresh listener for CommunityGroupListActivity. Refresh calls loadGroups and then
 * immediately ends the refresh animation; load-more does nothing.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class CommunityRefreshListener implements XRecyclerView.LoadingListener {
    final CommunityGroupListActivity activity;

    CommunityRefreshListener(CommunityGroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadGroups();
        activity.recommandList.refreshComplete();
    }

    @Override
    public void onLoadMore() {

    }
}
