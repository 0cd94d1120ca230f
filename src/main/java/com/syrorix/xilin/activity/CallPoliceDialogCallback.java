/*
 * MaterialDialog button callback tied to CallThePoliceDetailActivity; its onClick body is empty,
 * so a press runs no code of this class.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;

class CallPoliceDialogCallback implements MaterialDialog.SingleButtonCallback {

    final CallThePoliceDetailActivity activity;

    CallPoliceDialogCallback(CallThePoliceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
    }
}
