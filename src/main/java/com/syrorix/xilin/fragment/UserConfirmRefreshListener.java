/*
 * Routes the XRecyclerView refresh and load-more callbacks to a single UserConfirmListFrg, so both
 * gestures go through that fragment's loadData.
 */
package com.syrorix.xilin.fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * onRefresh() calls loadData(false, true, 0) and onLoadMore() calls loadData(true, false, 0).
 */
class UserConfirmRefreshListener implements XRecyclerView.LoadingListener {
    /**
     * The fragment reference is fixed at construction, so this listener must belong to the list of
     * that same fragment.
     */
    final UserConfirmListFrg userConfirmFrg;

    UserConfirmRefreshListener(UserConfirmListFrg userConfirmListFrg) {
        this.userConfirmFrg = userConfirmListFrg;
    }


    @Override
    public void onRefresh() {
        userConfirmFrg.loadData(false, true, 0);

    }

    @Override
    public void onLoadMore() {
        userConfirmFrg.loadData(true, false, 0);

    }
}
