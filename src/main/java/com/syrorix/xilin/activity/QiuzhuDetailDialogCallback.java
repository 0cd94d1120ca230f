/*
 * Button callback for a MaterialDialog on the detail activity. onClick has no statements, so a
 * press does only what the dialog itself does.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

class QiuzhuDetailDialogCallback implements MaterialDialog.SingleButtonCallback {
    final QiuzhuDetailActivity activity;

    QiuzhuDetailDialogCallback(QiuzhuDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {

    }
}
