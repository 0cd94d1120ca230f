/*
 * Dialog button callback that only closes the dialog whose button was pressed. It is built with
 * the VersionCheckResponseHandler that shows the dialog.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

class DialogDismissListener3 implements MaterialDialog.SingleButtonCallback {
    final VersionCheckResponseHandler holder;
    DialogDismissListener3(VersionCheckResponseHandler h){
        holder=h;
    }
    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }
}
