/*
 * Single-button MaterialDialog callback that holds the GroupInformationActivity that created it;
 * its onClick body is empty, so the press takes no action here.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

class GroupInfoDialogCallback implements MaterialDialog.SingleButtonCallback {
    final GroupInformationActivity activity;

    GroupInfoDialogCallback(GroupInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
    }
}
