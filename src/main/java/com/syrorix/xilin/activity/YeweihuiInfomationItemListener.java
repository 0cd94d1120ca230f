/*
 * Opens the position dialog for a tapped committee member, reached through the
 * PresenterTabClickListener's activity. The tapped position indexes ownersCommittee's member list,
 * and that member's id and position values are passed to the dialog.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class YeweihuiInfomationItemListener implements ItemClickListener {
    final PresenterTabClickListener activity;
    YeweihuiInfomationItemListener(PresenterTabClickListener a) {
        activity = a;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.activity.showPositionDialog(activity.activity.ownersCommittee.getMembers().get(position).getId(), activity.activity.ownersCommittee.getMembers().get(position).getPosition());
    }
}
