/*
 * Item click handler that takes the member at the clicked index in the activity's
 * currentCommittee. It opens the position dialog with that member's id and current position,
 * reaching the activity through the MemberTabClickListener.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class InfomationItemClickListener2 implements ItemClickListener {
    final MemberTabClickListener tabListener;

    InfomationItemClickListener2(final MemberTabClickListener tabListener) {
        this.tabListener = tabListener;
    }

    @Override
    public void onItemClick(final View view, final int n) {
        this.tabListener.activity.showPositionDialog(this.tabListener.activity.currentCommittee.getMembers().get(n).getId(), this.tabListener.activity.currentCommittee.getMembers().get(n).getPosition());
    }
}
