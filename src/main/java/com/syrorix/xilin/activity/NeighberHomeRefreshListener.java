package com.syrorix.xilin.activity;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

class NeighberHomeRefreshListener extends RefreshListenerAdapter {
  final NeighberHomeActivity activity;

  NeighberHomeRefreshListener(final NeighberHomeActivity neighberHomeActivity) {
    this.activity = neighberHomeActivity;
  }

  /**
   * The two callbacks differ only in the two flags passed to loadContacts; the third argument is
   * always 0.
   */
  @Override public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    super.onRefresh(refreshLayout);
    activity.loadContacts(false, true, 0);
  }

  @Override public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    super.onLoadMore(refreshLayout);
    activity.loadContacts(true,false,0);
  }
}
