/*
 * Item-click handler for a member list. It opens OtherPersonIndexActivity for the clicked member,
 * passing the member's neighbor id as the id extra, and reaches the activity through the
 * callback's listener.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class OtherPersonItemClickListener3 implements ItemClickListener{
    final MemberListCallback outer;

    OtherPersonItemClickListener3(MemberListCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(outer.listener.activity, OtherPersonIndexActivity.class);
        // position indexes the member adapter's list directly, so it must match the row order the
        // adapter shows.
        intent.putExtra("id", outer.listener.activity.memberAdapter.getMembers().get(position).getNeighborId());
        outer.listener.activity.startActivity(intent);
    }
}
