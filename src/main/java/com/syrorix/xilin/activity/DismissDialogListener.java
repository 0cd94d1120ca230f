/*
 * A dialog button callback that closes the dialog whose button was pressed, whichever button it
 * was.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DismissDialogListener implements MaterialDialog.SingleButtonCallback {

    final CommunitySelectListener owner;

    DismissDialogListener(CommunitySelectListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }
}
