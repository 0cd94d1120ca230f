/*
 * Load-more callback for the complaint list. It calls the fragment's loadItems with load-more true
 * and refresh false, and forwards the adapter's Enabled handle.
 */
package com.syrorix.xilin.fragment;

class ComplaintRefreshLoader implements com.github.nukc.LoadMoreWrapper.LoadMoreAdapter.OnLoadMoreListener {
    final TousujianyiNewListFrg fragment;

    ComplaintRefreshLoader(TousujianyiNewListFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(com.github.nukc.LoadMoreWrapper.LoadMoreAdapter.Enabled pageGrandView) {
        fragment.loadItems(true, false, 0, pageGrandView);
    }
}
