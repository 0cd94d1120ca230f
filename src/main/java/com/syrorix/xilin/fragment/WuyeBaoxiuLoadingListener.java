/*
 * Forwards XRecyclerView refresh and load-more events to the fragment's loadData, each with its
 * own fixed arguments.
 */
package com.syrorix.xilin.fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * onRefresh() calls loadData(false, true, 0) and onLoadMore() calls loadData(true, false, 0).
 */
class WuyeBaoxiuLoadingListener implements XRecyclerView.LoadingListener {

    final WuyeBaoxiuListFrg fragment;

    WuyeBaoxiuLoadingListener(WuyeBaoxiuListFrg fragment){
        this.fragment=fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadData(false,true,0);
    }

    @Override
    public void onLoadMore() {
        fragment.loadData(true,false,0);
    }
}
