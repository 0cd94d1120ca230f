package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * a() reloads the building list; b() does nothing.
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
