package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class YeweihuiInfomationItemClickListener2 implements ItemClickListener {
    final YeweihuiMemberListCallback owner;

    YeweihuiInfomationItemClickListener2(YeweihuiMemberListCallback owner) {
        this.owner = owner;
    }


    /**
     * The index points into currentCommittee's members. That member's id card and phone go to the
     * dialog.
     */
    @Override
    public void onItemClick(View view, int index) {
        owner.activity.showPositionDialog(owner.activity.currentCommittee.getMembers().get(index).getIdCard(), owner.activity.currentCommittee.getMembers().get(index).getPhoneNumber());
    }
}
