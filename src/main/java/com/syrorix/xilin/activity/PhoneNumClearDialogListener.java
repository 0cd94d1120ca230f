/*
 * Dialog button callback that empties the phone number field of the activity reached through its
 * owner, whichever dialog or action fired it.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class PhoneNumClearDialogListener implements MaterialDialog.SingleButtonCallback {
    final CourtConfirmHandler owner;

    PhoneNumClearDialogListener(CourtConfirmHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        owner.activity.phoneNum.setText("");
    }
}
