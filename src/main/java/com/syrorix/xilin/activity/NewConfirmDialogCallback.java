/*
 * When its dialog button is pressed, opens NewConfirmActivity with channelflag set to 2. This
 * callback does not finish the current activity.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class NewConfirmDialogCallback implements MaterialDialog.SingleButtonCallback {
    final AuthBaseActivity activity;

    NewConfirmDialogCallback(AuthBaseActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction action) {
        Intent intent = new Intent(activity, NewConfirmActivity.class);
        intent.putExtra("channelflag", 2);
        activity.startActivity(intent);
    }
}
