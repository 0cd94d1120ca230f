/*
 * Dialog button callback that invites the captured member, reaching the member-select activity
 * through the item click listener that created it.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.MemberItem;

class InviteMemberConfirmListener implements MaterialDialog.SingleButtonCallback {
    final YeweihuiRuzhuInviteMemberSelectActivity.MemberItemClickListener owner;
    final MemberItem member;
    InviteMemberConfirmListener(YeweihuiRuzhuInviteMemberSelectActivity.MemberItemClickListener owner,MemberItem member) {
        this.owner=owner;
        this.member=member;
    }
    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // The button argument is not checked, so any action this callback is attached to triggers
        // the invite.
        owner.activity.inviteMember(""+member.getId());
    }
}
