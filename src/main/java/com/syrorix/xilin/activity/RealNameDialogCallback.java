/*
 * Dialog button callback that starts RealNameConfirmActivity for a result with request code 1. The
 * host activity's onActivityResult must match that code to handle the result.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class RealNameDialogCallback implements MaterialDialog.SingleButtonCallback {
    final QrcodeRegistCarClickListener host;

    RealNameDialogCallback(QrcodeRegistCarClickListener host) {
        this.host = host;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        Intent intent = new Intent(host.activity, RealNameConfirmActivity.class);
        host.activity.startActivityForResult(intent, 1);
    }
}
