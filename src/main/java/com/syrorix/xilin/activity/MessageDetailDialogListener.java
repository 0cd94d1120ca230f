/*
 * Button callback for a dialog on the message detail screen; onClick has no body, so a press does
 * nothing beyond the dialog's own handling.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class MessageDetailDialogListener implements MaterialDialog.SingleButtonCallback {
    final MessageDetailActivity activity;

    MessageDetailDialogListener(MessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
    }
}
