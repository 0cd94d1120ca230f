/*
 * Serves as a MaterialDialog single-button callback created by
 * ToupiaoFenxiangMemberSelectActivity's InvitationItemClickListener, which it keeps as host.
 * onClick receives the dialog and the DialogAction of the pressed button.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

class ToupiaoMemberSelectDialogListener implements MaterialDialog.SingleButtonCallback {
    final ToupiaoFenxiangMemberSelectActivity.InvitationItemClickListener host;

    ToupiaoMemberSelectDialogListener(ToupiaoFenxiangMemberSelectActivity.InvitationItemClickListener itemclicklistener) {
        host = itemclicklistener;

    }

    @Override
    public void onClick(MaterialDialog materialdialog, DialogAction dialogaction) {

    }
}
