/*
 * Single-button MaterialDialog callback that holds the VisitorRemoveItemClickListener that created
 * it; its onClick body is empty, so the press takes no action here.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

class DialogConfirmCallback implements MaterialDialog.SingleButtonCallback {
    final VisitorRemoveItemClickListener listener;

    DialogConfirmCallback(VisitorRemoveItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
    }
}
