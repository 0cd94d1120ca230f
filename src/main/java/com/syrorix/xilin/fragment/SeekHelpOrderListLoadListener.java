/*
 * Connects an XRecyclerView's pull gestures to SeekHelpOrderListFrg. It holds that fragment so a
 * pull-to-refresh calls back into the same instance that created the listener.
 */
package com.syrorix.xilin.fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class SeekHelpOrderListLoadListener implements XRecyclerView.LoadingListener {
    final SeekHelpOrderListFrg frg;

    SeekHelpOrderListLoadListener(SeekHelpOrderListFrg frg) {
        this.frg = frg;
    }

    /**
     * onRefresh() reloads through loadList(); onLoadMore() does nothing.
     */
    @Override // com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener
    public void onRefresh() {
        frg.loadList();
    }

    @Override // com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener
    public void onLoadMore() {
    }
}
