/*
 * MaterialDialog single-button callback that closes the dialog whose button was pressed, whatever
 * DialogAction fired it, and starts no further work.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DialogDismissListener5 implements MaterialDialog.SingleButtonCallback {
    final UpdateDownloadCallback host;

    DialogDismissListener5(UpdateDownloadCallback host) {
        this.host = host;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }
}
