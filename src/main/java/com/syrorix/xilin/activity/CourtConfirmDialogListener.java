/*
 * A MaterialDialog single-button callback that keeps a reference to the CourtConfirmCallback it
 * was built with.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;

class CourtConfirmDialogListener implements MaterialDialog.SingleButtonCallback {
    final CourtConfirmCallback owner;

    CourtConfirmDialogListener(CourtConfirmCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {

    }
}
