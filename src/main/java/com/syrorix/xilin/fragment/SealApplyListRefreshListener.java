/*
 * Pull-to-refresh and load-more on the seal application list both call loadData, passing (false,
 * true, 0) and (true, false, 0) respectively.
 */
package com.syrorix.xilin.fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class SealApplyListRefreshListener implements XRecyclerView.LoadingListener {
    final SealApplyListFrg frg;

    SealApplyListRefreshListener(SealApplyListFrg frg) {
        this.frg = frg;
    }

    @Override
    public void onRefresh() {
        frg.loadData(false, true,0);

    }

    @Override
    public void onLoadMore() {
        frg.loadData(true, false,0);
    }
}
