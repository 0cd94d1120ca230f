/*
 * Bridges a member row's delete action to GroupMemberListActivity. The tapped position becomes a
 * member id, and kickMember does the removal.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.bean.UserProfile;
import com.syrorix.xilin.listener.ItemClickListener;

/**
 * Delete action of a group member row: removes that member from the group.
 */
class GroupMemberItemActionListener implements ItemClickListener {
    final GroupMemberListActivity activity;

    GroupMemberItemActionListener(GroupMemberListActivity activity) {
        this.activity = activity;
    }

    /**
     * A position outside the members list throws IndexOutOfBoundsException from get before
     * kickMember is reached.
     */
    @Override
    public void onItemClick(View view, int position) {
        // Position indexes the members list directly, as in GroupMemberItemClickListener.
        activity.kickMember(activity.memberData.getMembers().get(position).getId());
    }
}
