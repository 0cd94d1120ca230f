package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class KnowledgeListLoadingListener implements XRecyclerView.LoadingListener {
  final YeweihuiZhishiListActivity activity;

  KnowledgeListLoadingListener(YeweihuiZhishiListActivity activity) {
    this.activity = activity;
  }

  /**
   * onRefresh() and onLoadMore() pass opposite boolean pairs to loadKnowledgeList, both with 0 as the last
   * argument.
   */
  @Override
  public void onRefresh() {
    activity.loadKnowledgeList(false, true, 0);
  }

  @Override
  public void onLoadMore() {
    activity.loadKnowledgeList(true, false, 0);
  }
}
