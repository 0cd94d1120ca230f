/*
 * Dialog button callback created by a CommunityGroupItemClickListener; a press only dismisses the
 * dialog the button belongs to, with no other effect.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class MdDialogDismissCallback implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {

    final CommunityGroupItemClickListener owner;

    MdDialogDismissCallback(CommunityGroupItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        materialDialog.dismiss();
    }

}
