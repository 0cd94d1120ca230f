/*
 * Dialog button callback bound to QiuzhuDetailActivity; its onClick takes no action, leaving the
 * dialog's own button behaviour unchanged.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class QiuzhuDetailDialogListener implements MaterialDialog.SingleButtonCallback {
    final QiuzhuDetailActivity activity;

    QiuzhuDetailDialogListener(QiuzhuDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction action) {

    }
}
