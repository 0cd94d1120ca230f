/*
 * Opens OtherPersonIndexActivity for the committee member in the tapped row.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class OtherPersonItemClickListener2 implements ItemClickListener {
    final YeweihuiMemberListCallback owner;

    OtherPersonItemClickListener2(YeweihuiMemberListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int pos) {
        Intent intent = new Intent(owner.activity, OtherPersonIndexActivity.class);
        // pos must be a valid index into ownersCommittee.getMembers(); that member's user id is
        // passed as "id".
        intent.putExtra("id", owner.activity.ownersCommittee.getMembers().get(pos).getUserId());
        owner.activity.startActivity(intent);
    }
}
