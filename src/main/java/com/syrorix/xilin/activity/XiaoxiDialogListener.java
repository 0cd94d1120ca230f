package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Keeps the owning item listener but takes no action when the dialog calls back.
 */
class XiaoxiDialogListener implements MaterialDialog.k_2 {
    final XiaoxiItemClickListener owner;

    XiaoxiDialogListener(XiaoxiItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(MaterialDialog dialog, com.afollestad.materialdialogs.c_2 which) {

    }
}
