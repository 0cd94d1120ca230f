/*
 * Opens OtherPersonIndexActivity for the committee member at the clicked position, passing that
 * member's user id as extra "id". position indexes currentCommittee's member list, so rows must
 * keep the list's order.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class OtherPersonItemClickListener implements ItemClickListener {
    final YeweihuiMemberListCallback host;

    OtherPersonItemClickListener(YeweihuiMemberListCallback yeweihuiMemberListCallback) {
        host = yeweihuiMemberListCallback;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(host.activity, OtherPersonIndexActivity.class);
        intent.putExtra("id", host.activity.currentCommittee.getMembers().get(position).getUserId());
        host.activity.startActivity(intent);
    }
}
