/*
 * Dialog button callback whose onClick does nothing; whether the dialog closes on that button is
 * left to the dialog's own settings.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;

class VisitorFaceRegistDialogListener implements MaterialDialog.SingleButtonCallback {
    final VisitorFaceRegistActivity activity;

    VisitorFaceRegistDialogListener(VisitorFaceRegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
    }
}
