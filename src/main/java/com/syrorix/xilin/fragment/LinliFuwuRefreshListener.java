/*
 * Maps the two pull gestures of TwinklingRefreshLayout onto LinliFuwuListFrg.loadList. Pulling up
 * calls it with (true, false, 0) and pulling down with (false, true, 0), each after the base
 * handler has run.
 */
package com.syrorix.xilin.fragment;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class LinliFuwuRefreshListener extends RefreshListenerAdapter {
  final LinliFuwuListFrg fragment;

  LinliFuwuRefreshListener(LinliFuwuListFrg paramLinliFuwuListFrg) {
    this.fragment = paramLinliFuwuListFrg;
  }

  @Override
  public void onLoadMore(TwinklingRefreshLayout paramTwinklingRefreshLayout) {
    super.onLoadMore(paramTwinklingRefreshLayout);
    this.fragment.loadList(true, false, 0);
  }

  @Override
  public void onRefresh(TwinklingRefreshLayout paramTwinklingRefreshLayout) {
    super.onRefresh(paramTwinklingRefreshLayout);
    this.fragment.loadList(false, true, 0);
  }
}
