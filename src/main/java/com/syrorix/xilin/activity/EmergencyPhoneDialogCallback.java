/*
 * Dialog button callback that moves the number typed in the phone field into the emergency phone
 * field, clears the phone field, then focuses the emergency field.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class EmergencyPhoneDialogCallback implements MaterialDialog.SingleButtonCallback {
    final CourtConfirmHandler handler;

    EmergencyPhoneDialogCallback(CourtConfirmHandler courtConfirmHandler) {
        handler = courtConfirmHandler;
    }

    @Override
    public void onClick(MaterialDialog materialdialog, DialogAction action)
    {
        handler.activity.emergencyPhone.setText(handler.activity.phoneNum.getText().toString());
        handler.activity.phoneNum.setText("");
        handler.activity.emergencyPhone.requestFocus();
        CourtConfirmHandler cs = handler;
        // Selection at the text length puts the cursor after the last character, e.g. after 11
        // digits it sits at index 11.
        cs.activity.emergencyPhone.setSelection(cs.activity.emergencyPhone.getText().toString().length());
    }
}
