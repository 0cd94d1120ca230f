package com.syrorix.xilin.fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class XiaoxiNewFrgLoadingListener implements XRecyclerView.LoadingListener {
    final XiaoxiNewFrg xiaoxiNewFrg;

    XiaoxiNewFrgLoadingListener(XiaoxiNewFrg xiaoxiNewFrg) {
        this.xiaoxiNewFrg = xiaoxiNewFrg;
    }

    @Override
    public void onRefresh() {
        // Refetches the counts with cache type 0. onLoadMore() is empty because XiaoxiNewFrg keeps loading
        // more switched off.
        xiaoxiNewFrg.loadMessageCount(true, 0);
    }

    @Override
    public void onLoadMore() {
    }
}
