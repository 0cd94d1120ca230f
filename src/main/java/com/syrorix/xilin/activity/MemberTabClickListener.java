/*
 * Switches the committee info screen to its member tab by updating tab selection and selectedTab,
 * then either refreshes the list when no committee is loaded or rebinds it with a new adapter over
 * the committee's members.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.adapter.YeweihuiMemberListAdapter;
import com.syrorix.xilin.bean.CommitteeBean;
import com.syrorix.xilin.util.AppUtils;

class MemberTabClickListener implements View.OnClickListener {
    final YeweihuiInfomationActivity activity;
    MemberTabClickListener(YeweihuiInfomationActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.presenterTab.setSelected(false);
        activity.memberTab.setSelected(true);
        activity.selectedTab=1;
        if(activity.currentCommittee==null) {
            activity.communityMembersList.refresh();
            return;
        }
        // An empty member list seen by a user with any committee or admin role gets a type-1
        // invite placeholder; because it is added to the committee's own list, a later click finds
        // size 1 and adds no duplicate.
        if(activity.currentCommittee.getMembers().size()==0&&(AppUtils.isCommitteeMember()||AppUtils.isCommitteeDirector()||AppUtils.isDeputyDirector()||AppUtils.isAdmin()||AppUtils.isCommitteeRepresentative()||AppUtils.isCommitteeSponsor()))
        {
            CommitteeBean.MemberItem add=new CommitteeBean.MemberItem(null);
            add.setType(1);
            add.setName("邀请业委会");
            activity.currentCommittee.getMembers().add(add);
        }
        activity.communityMembersList.setAdapter(activity.memberAdapter=new YeweihuiMemberListAdapter(activity.currentCommittee.getMembers(),new OtherPersonItemClickListener5(this),new InfomationItemClickListener2(this)));
    }
}
