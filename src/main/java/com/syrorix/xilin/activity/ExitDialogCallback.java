/*
 * Dialog button callback that first dismisses the dialog, then finishes the activity reached
 * through its UpdateDownloadCallback owner, so pressing the button closes both the dialog and that
 * screen.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class ExitDialogCallback implements MaterialDialog.SingleButtonCallback {
    ExitDialogCallback(UpdateDownloadCallback updateDownloadCallback) {
        this.owner = updateDownloadCallback;
    }

    final UpdateDownloadCallback owner;

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        owner.activity.finish();
    }
}
