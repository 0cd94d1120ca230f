/*
 * Negative-button callback for the join-group dialog in XiaoxiItemClickListener. It only dismisses
 * the dialog, so declining joins nothing and opens no chat.
 */
package com.syrorix.xilin.fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class SwitchDialogDismissListener implements MaterialDialog.SingleButtonCallback {

    final XiaoxiItemClickListener host;

    SwitchDialogDismissListener(XiaoxiItemClickListener host) {
        this.host = host;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        dialog.dismiss();
    }
}
