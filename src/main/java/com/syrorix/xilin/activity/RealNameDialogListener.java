/*
 * Dialog button callback that starts RealNameConfirmActivity from DynamicQRcodeActivity with
 * request code 1, so the result returns to that activity's onActivityResult with code 1.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class RealNameDialogListener implements MaterialDialog.SingleButtonCallback {
    final DynamicQRcodeActivity activity;

    RealNameDialogListener(DynamicQRcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        Intent intent = new Intent(activity, RealNameConfirmActivity.class);
        activity.startActivityForResult(intent, 1);
    }
}
