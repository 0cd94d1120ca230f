/*
 * Forwards load-more events from the LoadMoreWrapper adapter to the fragment's loadList, passing
 * true, false, request type 0 and the wrapper's Enabled handle.
 */
package com.syrorix.xilin.fragment;

class PoliceAnswerRefreshListener implements com.github.nukc.LoadMoreWrapper.LoadMoreAdapter.OnLoadMoreListener {
    final PoliceAnswerListFrg fragment;

    PoliceAnswerRefreshListener(PoliceAnswerListFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(com.github.nukc.LoadMoreWrapper.LoadMoreAdapter.Enabled refreshLayout) {
        fragment.loadList(true,false,0, refreshLayout);
    }
}
