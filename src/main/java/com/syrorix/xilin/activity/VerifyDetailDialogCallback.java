/*
 * Dialog button callback that finishes the verify detail activity whenever its button is pressed,
 * whatever action is reported.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class VerifyDetailDialogCallback implements MaterialDialog.SingleButtonCallback {
    final YeweihuiKaiqiVerifyDetailActivity activity;
    VerifyDetailDialogCallback(YeweihuiKaiqiVerifyDetailActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        activity.finish();
    }
}
