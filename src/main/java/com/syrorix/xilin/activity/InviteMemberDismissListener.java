/*
 * Dialog button callback used by the invite-member item click listener; pressing the button only
 * dismisses the dialog it belongs to and does nothing else.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class InviteMemberDismissListener implements MaterialDialog.SingleButtonCallback {
    final YeweihuiRuzhuInviteMemberSelectActivity.MemberItemClickListener owner;

    InviteMemberDismissListener(YeweihuiRuzhuInviteMemberSelectActivity.MemberItemClickListener owner) {
        this.owner=owner;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction action) {
        materialDialog.dismiss();
    }
}
