package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class YeweihuiInfomationItemClickListener2 implements ItemClickListener {
    final YeweihuiMemberListCallback owner;

    YeweihuiInfomationItemClickListener2(YeweihuiMemberListCallback owner) {
        this.owner = owner;
    }


    /**
     * The index points into currentCommittee's members. That member's id and position go to the
     * dialog.
     */
    @Override
    public void onItemClick(View view, int index) {
        owner.activity.showPositionDialog(owner.activity.currentCommittee.getMembers().get(index).getId(), owner.activity.currentCommittee.getMembers().get(index).getPosition());
    }
}
