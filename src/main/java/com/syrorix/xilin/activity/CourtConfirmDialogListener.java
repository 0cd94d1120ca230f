package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Keeps the owning callback but takes no action when the dialog calls back.
 */
class CourtConfirmDialogListener implements MaterialDialog.k_2 {
    final CourtConfirmCallback owner;

    CourtConfirmDialogListener(CourtConfirmCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a(MaterialDialog dialog, com.afollestad.materialdialogs.c_2 which) {

    }
}
