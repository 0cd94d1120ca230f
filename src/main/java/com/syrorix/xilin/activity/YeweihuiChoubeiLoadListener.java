package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * An onRefresh() callback refetches the whole prepare detail. onLoadMore() is left empty.
 */
class YeweihuiChoubeiLoadListener implements XRecyclerView.LoadingListener {
  final YeweihuiChoubeiStepActivity activity;

  YeweihuiChoubeiLoadListener(YeweihuiChoubeiStepActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.fetchPrepareDetail();
  }

  @Override
  public void onLoadMore() {
  }
}
