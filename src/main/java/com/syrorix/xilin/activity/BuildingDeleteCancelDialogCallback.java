/*
 * Negative-button handler for a delete dialog. It keeps the DeleteItemClickListener it was built
 * with, and its onClick has an empty body, so any closing is left to the dialog itself.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Button callback for a dialog that does nothing when pressed. The dialog and action arguments are
 * ignored.
 */
class BuildingDeleteCancelDialogCallback implements MaterialDialog.SingleButtonCallback {
    final DeleteItemClickListener holder;

    BuildingDeleteCancelDialogCallback(DeleteItemClickListener deleteItemClickListener) {
        this.holder = deleteItemClickListener;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
    }
}
