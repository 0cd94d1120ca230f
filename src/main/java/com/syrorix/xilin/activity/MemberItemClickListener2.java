/*
 * Item click handler for the pending-member list that opens the tapped member's profile, passing
 * their user id as the extra "id".
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class MemberItemClickListener2 implements ItemClickListener {
    final YeweihuiMemberListCallback2 holder;
    MemberItemClickListener2(YeweihuiMemberListCallback2 holder) {
        this.holder=holder;
    }
    @Override
    public void onItemClick(View view, int position) {
        Intent intent=new Intent(holder.activity,OtherPersonIndexActivity.class);
        // position indexes pendingMember's member list directly, so that list must stay in step
        // with the adapter's rows.
        intent.putExtra("id",holder.activity.pendingMember.getMembers().get(position).getUserId());
        holder.activity.startActivity(intent);
    }
}
