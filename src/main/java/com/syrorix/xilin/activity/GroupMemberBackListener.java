/*
 * Click listener that finishes the GroupMemberListActivity it was built with, whichever view it is
 * attached to.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class GroupMemberBackListener implements View.OnClickListener {
    final GroupMemberListActivity activity;

    GroupMemberBackListener(GroupMemberListActivity groupMemberListActivity) {
        this.activity = groupMemberListActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
