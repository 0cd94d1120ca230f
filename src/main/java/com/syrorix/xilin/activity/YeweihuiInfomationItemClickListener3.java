/*
 * Opens the position dialog for the tapped owners committee member and passes that member's id and
 * position value from owner.activity.ownersCommittee.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class YeweihuiInfomationItemClickListener3 implements ItemClickListener {
    final YeweihuiMemberListCallback owner;

    YeweihuiInfomationItemClickListener3(YeweihuiMemberListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View v, int position) {
        // The list position indexes getMembers(), so it must follow the order in which the members
        // are shown.
        owner.activity.showPositionDialog(owner.activity.ownersCommittee.getMembers().get(position).getId(), owner.activity.ownersCommittee.getMembers().get(position).getPosition());

    }
}
