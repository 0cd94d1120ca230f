/*
 * Material dialog button callback tied to a BuildingDeletePromptListener. Its onClick body is
 * empty, so pressing the button runs no code of its own.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DialogDismissListener6 implements MaterialDialog.SingleButtonCallback {
    final BuildingDeletePromptListener host;

    DialogDismissListener6(BuildingDeletePromptListener deleteConfirmDialogListener2) {
        this.host = deleteConfirmDialogListener2;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
    }
}
