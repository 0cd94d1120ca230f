/*
 * Dialog button callback bound to PoliceAndPeopleInteractionDetailActivity; its onClick takes no
 * action, so a press leaves the activity's state unchanged.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class PoliceInteractionDialogCallback implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    final PoliceAndPeopleInteractionDetailActivity activity;

    PoliceInteractionDialogCallback(PoliceAndPeopleInteractionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction button2) {

    }

}
