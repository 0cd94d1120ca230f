/*
 * Button callback for a MaterialDialog on CommitMessageListActivity; it keeps the activity, but
 * its onClick body is empty, so pressing the button runs no code here.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

class CommitMessageDialogListener implements MaterialDialog.SingleButtonCallback {

    final CommitMessageListActivity activity;
    CommitMessageDialogListener(CommitMessageListActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {

    }
}
