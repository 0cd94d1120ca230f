package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.c_2;

/**
 * Dialog button listener holding the invitation item click listener it was built with.
 */
class ToupiaoMemberSelectDialogListener implements MaterialDialog.k_2 {
    final ToupiaoFenxiangMemberSelectActivity.InvitationItemClickListener host;

    ToupiaoMemberSelectDialogListener(ToupiaoFenxiangMemberSelectActivity.InvitationItemClickListener itemclicklistener) {
        host = itemclicklistener;

    }

    @Override
    public void a(MaterialDialog materialdialog, c_2 dialogaction) {

    }
}
