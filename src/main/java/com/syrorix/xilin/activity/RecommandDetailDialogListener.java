/*
 * Material dialog button callback for NeignberRecommandDetailActivity. Its onClick body is empty,
 * so pressing the button runs no code of its own.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class RecommandDetailDialogListener implements MaterialDialog.SingleButtonCallback {
    final NeignberRecommandDetailActivity activity;

    RecommandDetailDialogListener(NeignberRecommandDetailActivity neignberRecommandDetailActivity) {
        this.activity = neignberRecommandDetailActivity;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
    }
}
