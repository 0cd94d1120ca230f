/*
 * Closes the dialog when the button it is attached to is pressed, and does nothing else.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DismissDialogCallback implements MaterialDialog.SingleButtonCallback {
    final CommunityItemClickListener owner;

    DismissDialogCallback(CommunityItemClickListener owner) {
        this.owner = owner;
    }


    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction action) {
        materialDialog.dismiss();
    }
}
