/*
 * Dialog button callback for QiuzhuDetailActivity that starts BindPhoneActivity. It ignores which
 * button was pressed and does nothing with the dialog.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class BindPhoneDialogCallback implements MaterialDialog.SingleButtonCallback {

    final QiuzhuDetailActivity activity;

    BindPhoneDialogCallback(QiuzhuDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        activity.startActivity(intent);
    }
}
