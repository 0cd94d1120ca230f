/*
 * Button callback that takes no action. Whether the dialog closes depends on the dialog's own
 * settings, not on this code.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class NoOpDialogCallback implements MaterialDialog.SingleButtonCallback {
    final VersionCheckHandler owner;

    NoOpDialogCallback(VersionCheckHandler owner) {
        this.owner = owner;
    }


    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction action) {
        //do nothing
    }
}
