package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;

class DialogDismissListener4 implements MaterialDialog.SingleButtonCallback {
    final UpdateDownloadCallback host;

    DialogDismissListener4(UpdateDownloadCallback host) {
        this.host = host;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, com.afollestad.materialdialogs.DialogAction dialogAction) {
        // Dismisses the dialog and then finishes the host activity, whatever action was passed.
        materialDialog.dismiss();
        host.activity.finish();
    }
}
