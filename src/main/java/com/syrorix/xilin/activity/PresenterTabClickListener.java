/*
 * Handles a tap on the presenter tab of YeweihuiInfomationActivity: it flips the tab selection,
 * records the tab and rebuilds the member list adapter from ownersCommittee. When the list is
 * empty, a user with a committee or admin role gets an extra invite entry. Both item callbacks
 * receive this listener and reach the activity through its activity field.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.adapter.YeweihuiMemberListAdapter;
import com.syrorix.xilin.bean.CommitteeBean;
import com.syrorix.xilin.util.AppUtils;

/**
 * Switches the information screen to the second tab (selectedTab 2) and fills the member list from
 * ownersCommittee.
 */
class PresenterTabClickListener implements View.OnClickListener {
    final YeweihuiInfomationActivity activity;
    PresenterTabClickListener(final YeweihuiInfomationActivity YeweihuiInfomationActivity){
            activity=YeweihuiInfomationActivity;
    }
    @Override
    public void onClick(View v) {
        // Both tab views are set, so exactly one of them shows as selected after the tap.
        activity.memberTab.setSelected(false);
        activity.presenterTab.setSelected(true);
        activity.selectedTab = 2;
        if (activity.ownersCommittee == null) {
            // Without committee data, A() is called on the list and no adapter is set.
            activity.communityMembersList.refresh();
        } else {
            //如果成员列表为空直接添加【邀请业主代表】按钮
            if (activity.ownersCommittee.getMembers().size() == 0) {
                // Any one of these six role checks is enough; a user with none of them sees an
                // empty list with no invite entry.
                if (AppUtils.isCommitteeMember() || AppUtils.isCommitteeDirector()
                        || AppUtils.isDeputyDirector() || AppUtils.isAdmin() || AppUtils.isCommitteeRepresentative() || AppUtils.isCommitteeSponsor()) {
                    CommitteeBean.MemberItem invitateButton = new CommitteeBean.MemberItem(null);
                    // The item is built with null and given only a type of 2 and a fixed label; it
                    // carries no other member data.
                    invitateButton.setType(2);
                    invitateButton.setName("邀请业主代表");
                    // The invite entry goes into the committee's own member list, so a later click
                    // finds it non-empty and does not add a second one.
                    activity.ownersCommittee.getMembers().add(invitateButton);
                }
            }

            // Each click builds a new adapter, which replaces the old one and is also kept in
            // memberAdapter.
            activity.communityMembersList.setAdapter(activity.memberAdapter = new YeweihuiMemberListAdapter(activity.ownersCommittee.getMembers(),
                    new OtherPersonItemClickListener6(this), new YeweihuiInfomationItemListener(this)));
        }
    }
}
