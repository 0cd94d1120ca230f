/*
 * Opens the info of the tapped group member, looking up the member's id by row position in the
 * activity's member data.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class GroupMemberItemClickListener2 implements com.syrorix.xilin.listener.ItemClickListener {
  final GroupMemberListActivity activity;

  GroupMemberItemClickListener2(final GroupMemberListActivity groupMemberListActivity) {
    this.activity = groupMemberListActivity;
  }

  @Override public void onItemClick(View view, int position) {
    activity.showMemberInfo(activity.memberData.getMembers().get(position).getId());
  }
}
