/*
 * Dialog button callback whose onClick does nothing, so pressing the button only closes the
 * dialog, by MaterialDialogs' default auto-dismiss.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;

class YeweihuiInfomationDialogCallback implements MaterialDialog.SingleButtonCallback {
    final YeweihuiInfomationActivity activity;
    YeweihuiInfomationDialogCallback(YeweihuiInfomationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(MaterialDialog materialDialog, com.afollestad.materialdialogs.DialogAction materialDialogAction) {
    }
}
