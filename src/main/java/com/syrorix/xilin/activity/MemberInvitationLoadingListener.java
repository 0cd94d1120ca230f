/*
 * Connects an XRecyclerView's pull gestures to a YeweihuiMemberInvitationActivity held from
 * construction, so the list has a refresh path but no paging.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * onRefresh() reloads the building list; onLoadMore() does nothing.
 */
class MemberInvitationLoadingListener implements XRecyclerView.LoadingListener {
  final YeweihuiMemberInvitationActivity activity;

  MemberInvitationLoadingListener(YeweihuiMemberInvitationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.loadBuildings();
  }

  @Override
  public void onLoadMore() {
  }
}
