/*
 * Maps the layout's refresh and load-more gestures onto fragment loads, using fragment.currentTab
 * as it is when the gesture happens.
 */
package com.syrorix.xilin.fragment;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Pull-to-refresh for LinliFuwuNewFrg. A refresh reloads the categories and the current tab's
 * first page (both replies must arrive before the page shows); load-more fetches the next page.
 */
class LinliFuwuNewRefreshListener extends RefreshListenerAdapter {
    final LinliFuwuNewFrg fragment;

    LinliFuwuNewRefreshListener(LinliFuwuNewFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Reset before either request goes out, so paging after a refresh counts on from zero.
        fragment.pageIndex = 0;
        fragment.loadCategories();
        fragment.loadList(false, true, 0, fragment.currentTab);
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Same call with the two flags swapped, and pageIndex left as it is rather than reset.
        fragment.loadList(true, false, 0, fragment.currentTab);
    }
}
