/*
 * Maps the two pull gestures of TwinklingRefreshLayout onto
 * OthersLinliFuwuListFrg.loadMutualHelpList. Pulling up passes (true, false, 0) and pulling down
 * passes (false, true, 0), each after the base handler has run.
 */
package com.syrorix.xilin.fragment;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class OthersLinliFuwuRefreshListener extends RefreshListenerAdapter {
  final OthersLinliFuwuListFrg fragment;

  OthersLinliFuwuRefreshListener(OthersLinliFuwuListFrg paramOthersLinliFuwuListFrg) {
    this.fragment = paramOthersLinliFuwuListFrg;
  }

  @Override
  public void onLoadMore(TwinklingRefreshLayout paramTwinklingRefreshLayout) {
    super.onLoadMore(paramTwinklingRefreshLayout);
    this.fragment.loadMutualHelpList(true, false, 0);
  }

  @Override
  public void onRefresh(TwinklingRefreshLayout paramTwinklingRefreshLayout) {
    super.onRefresh(paramTwinklingRefreshLayout);
    this.fragment.loadMutualHelpList(false, true, 0);
  }
}
