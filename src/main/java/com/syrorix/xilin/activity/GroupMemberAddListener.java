/*
 * Handles the add-member button on the group member list. Without group-member rights it shows the
 * permission-status dialog. Otherwise it opens GroupMemberSelectActivity with the current members
 * pre-selected and waits for the result under CreateGroupActivity.REQUEST_MEMBERS.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.MemberItem;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

import java.util.ArrayList;

class GroupMemberAddListener implements View.OnClickListener{
    final GroupMemberListActivity activity;

    GroupMemberAddListener(GroupMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // getRight is called twice, once for the check and once for the dialog argument, so the
        // dialog gets whichever status other than RoleType.HAS_RIGHT is returned.
        if (PermissionChecker.getRight(PermissionChecker.GROUP_MEMBER_RIGHT) != RoleType.HAS_RIGHT) {
            activity.showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.GROUP_MEMBER_RIGHT));
        } else {
            Intent intent = new Intent(activity, GroupMemberSelectActivity.class);
            intent.putExtra("isOwner", activity.getIntent().getBooleanExtra("isOwner", false));
            intent.putExtra("title", "选择群成员");
            // Only the user id is copied into each new MemberItem; an empty member list sends an
            // empty pre-selection.
            ArrayList<MemberItem> preSelectMembers = new ArrayList<>();
            int count = activity.memberData.getMembers().size();
            for (int i = 0; i < count; i++) {
                MemberItem item = new MemberItem();
                item.setUserId(activity.memberData.getMembers().get(i).getId());
                preSelectMembers.add(item);
            }
            intent.putExtra("preSelectusers", preSelectMembers);
            activity.startActivityForResult(intent, CreateGroupActivity.REQUEST_MEMBERS);
        }
    }
}
