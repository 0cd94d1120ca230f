/*
 * Item click listener that opens the activity's position dialog for the committee member at the
 * clicked position. It passes that member's id and position, so the index must be within
 * ownersCommittee's member list.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class InfomationItemClickListener implements ItemClickListener {

    final YeweihuiMemberListCallback outer;

    InfomationItemClickListener(YeweihuiMemberListCallback callback) {
        outer = callback;
    }

    @Override
    public void onItemClick(View v, int position) {
        outer.activity.showPositionDialog(outer.activity.ownersCommittee.getMembers().get(position).getId(),
                outer.activity.ownersCommittee.getMembers().get(position).getPosition());
    }
}
