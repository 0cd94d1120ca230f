/*
 * Connects the XRecyclerView pull gestures of GroupMemberSelectActivity to the activity, which
 * keeps all list state. A pull-down refresh calls loadBuildings.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class GroupMemberSelectRefreshListener implements XRecyclerView.LoadingListener {
   final GroupMemberSelectActivity activity;

   GroupMemberSelectRefreshListener(GroupMemberSelectActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onRefresh() {
      // Only onRefresh() reloads the members. onLoadMore() is left without any effect.
      this.activity.loadBuildings();
   }

   @Override
   public void onLoadMore() {
   }
}
