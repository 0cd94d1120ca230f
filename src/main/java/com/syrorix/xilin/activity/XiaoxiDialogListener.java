/*
 * A MaterialDialog single-button callback that holds an XiaoxiItemClickListener as its owner, for
 * use when a dialog button is pressed.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;

class XiaoxiDialogListener implements MaterialDialog.SingleButtonCallback {
    final XiaoxiItemClickListener owner;

    XiaoxiDialogListener(XiaoxiItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {

    }
}
