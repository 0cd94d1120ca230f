package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Clears the member search by setting GroupMemberListActivity's searchInput to an empty string.
 * Text watchers on that field are notified of the change.
 */
class GroupMemberSearchClearListener implements View.OnClickListener {
  final GroupMemberListActivity activity;

  GroupMemberSearchClearListener(GroupMemberListActivity activity1) {
    activity = activity1;
  }

  @Override
  public void onClick(View view) {
    activity.searchInput.setText("");
  }
}
