/*
 * Opens the profile page of the tapped group member: the position indexes into the activity's
 * loaded member list, and that member's id is passed as the id extra.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.UserProfile;
import com.syrorix.xilin.listener.ItemClickListener;

class GroupMemberItemClickListener implements ItemClickListener {
    final GroupMemberListActivity activity;
    GroupMemberItemClickListener(GroupMemberListActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, OtherPersonIndexActivity.class);
        intent.putExtra("id", activity.memberData.getMembers().get(position).getId());
        activity.startActivity(intent);
    }
}
