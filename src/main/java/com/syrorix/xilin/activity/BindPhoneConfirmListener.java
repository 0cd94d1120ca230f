/*
 * Dialog-button callback that opens the phone-binding screen from the held activity, with the
 * isNeedToConfirm extra set to true, when the button it is attached to is pressed.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

class BindPhoneConfirmListener implements MaterialDialog.SingleButtonCallback {
    final AuthBaseActivity activity;

    BindPhoneConfirmListener(AuthBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        intent.putExtra("isNeedToConfirm", true);
        activity.startActivity(intent);
    }
}
