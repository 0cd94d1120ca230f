/*
 * A second load-more listener for the same fragment. Each request calls loadItems(true, false, 0)
 * and passes on the Enabled handle so the loader can switch paging off.
 */
package com.syrorix.xilin.fragment;

class ComplaintRefreshLoaderB implements com.github.nukc.LoadMoreWrapper.LoadMoreAdapter.OnLoadMoreListener {
    final TousujianyiNewListFrg fragment;

    ComplaintRefreshLoaderB(TousujianyiNewListFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(com.github.nukc.LoadMoreWrapper.LoadMoreAdapter.Enabled pageView) {
        fragment.loadItems(true, false, 0, pageView);
    }
}
