/*
 * Dismisses the clicked dialog and sets the dialog builder held by the holder's activity to null,
 * so that activity no longer keeps it.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DialogConfirmListener implements MaterialDialog.SingleButtonCallback {
    final UpdateDownloadCallback holder;

    DialogConfirmListener(final UpdateDownloadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(final MaterialDialog materialDialog, final DialogAction dialogAction) {
        materialDialog.dismiss();
        this.holder.activity.setDialogBuilder((MaterialDialog.Builder) null);
    }
}
