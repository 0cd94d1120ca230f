/*
 * Dialog button callback that opens NewPhoneNumCheckActivity with the SendIdResult's phone number,
 * the typed ID number and the channel flag, then finishes the owner's activity.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.SendIdResult;

class PhoneCheckDialogListener implements MaterialDialog.SingleButtonCallback {
    final ConfirmCheckCallback owner;
    final SendIdResult info;

    PhoneCheckDialogListener(ConfirmCheckCallback owner, SendIdResult info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, com.afollestad.materialdialogs.DialogAction action) {
        Intent intent = new Intent(this.owner.activity, NewPhoneNumCheckActivity.class);
        intent.putExtra("phoneNum", this.info.getPhoneNum());
        // The ID number is read from the text field when the button is clicked, not when the
        // dialog was built.
        intent.putExtra("idnum", this.owner.activity.idNum.getText().toString());
        intent.putExtra("channelflag", this.owner.activity.channelFlag);
        this.owner.activity.startActivity(intent);
        this.owner.activity.finish();
    }
}
