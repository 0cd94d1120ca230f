package com.syrorix.xilin.activity;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.c_2;

/**
 * Opens BindPhoneActivity with "isNeedToConfirm" set to true. The dialog is not dismissed here.
 */
class BindPhoneConfirmListener implements MaterialDialog.k_2 {
    final AuthBaseActivity activity;

    BindPhoneConfirmListener(AuthBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(MaterialDialog dialog, c_2 which) {
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        intent.putExtra("isNeedToConfirm", true);
        activity.startActivity(intent);
    }
}
