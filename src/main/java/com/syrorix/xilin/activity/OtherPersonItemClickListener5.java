/*
 * Opens OtherPersonIndexActivity for the committee member tapped in a list. It reaches the
 * activity and its currentCommittee through the MemberTabClickListener owner.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class OtherPersonItemClickListener5 implements ItemClickListener {
    final MemberTabClickListener owner;

    OtherPersonItemClickListener5(MemberTabClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(owner.activity, OtherPersonIndexActivity.class);
        // The position indexes currentCommittee.getMembers() directly, so the list must show
        // members in that same order.
        intent.putExtra("id", owner.activity.currentCommittee.getMembers().get(position).getUserId());
        owner.activity.startActivity(intent);
    }
}
