/*
 * Dialog button callback bound to a GroupInformationActivity; its onClick takes no action, so a
 * press changes nothing in the activity.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class GroupInformationDialogCallback implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {

    final GroupInformationActivity activity;

    GroupInformationDialogCallback(GroupInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction button2) {

    }

}
