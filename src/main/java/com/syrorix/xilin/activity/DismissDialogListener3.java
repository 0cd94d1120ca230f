/*
 * Button callback that only closes the dialog it is attached to, whichever button fired it.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;

class DismissDialogListener3 implements MaterialDialog.SingleButtonCallback {
    final UpdateDownloadCallback owner;

    DismissDialogListener3(UpdateDownloadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        dialog.dismiss();
    }
}
