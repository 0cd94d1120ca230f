/*
 * On a member row tap, opens the position dialog with that row's member id and position, looked up
 * by index in the activity's currentCommittee.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class YeweihuiInfomationItemClickListener implements ItemClickListener{
    private final YeweihuiMemberListCallback holder;

    YeweihuiInfomationItemClickListener(YeweihuiMemberListCallback holder)
    {
        this.holder = holder;
    }
    @Override
    public void onItemClick(View itemView, int position) {
        holder.activity.showPositionDialog(holder.activity.currentCommittee.getMembers().get(position).getId(),holder.activity.currentCommittee.getMembers().get(position).getPosition());
    }
}
