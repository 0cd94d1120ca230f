package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;

class DialogDismissListener4 implements MaterialDialog.k_2 {
    final UpdateDownloadCallback host;

    DialogDismissListener4(UpdateDownloadCallback host) {
        this.host = host;
    }

    @Override
    public void a(MaterialDialog materialDialog, com.afollestad.materialdialogs.c_2 dialogAction) {
        // Dismisses the dialog and then finishes the host activity, whatever action was passed.
        materialDialog.dismiss();
        host.activity.finish();
    }
}
