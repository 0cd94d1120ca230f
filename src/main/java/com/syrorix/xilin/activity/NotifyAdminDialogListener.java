/*
 * Dialog button callback that starts YeweihuiNotifyAdministratorActivity from YeWeiHuiActivity and
 * then dismisses the dialog; it does not check which button fired it, so it acts the same for any
 * button it is set on.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class NotifyAdminDialogListener implements MaterialDialog.SingleButtonCallback {
    final YeWeiHuiActivity activity;

    NotifyAdminDialogListener(YeWeiHuiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        Intent intent = new Intent(activity, YeweihuiNotifyAdministratorActivity.class);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
