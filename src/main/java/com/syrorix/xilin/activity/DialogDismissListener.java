/*
 * MaterialDialog button callback that dismisses the dialog it fires on, whichever DialogAction was
 * pressed; the VersionCheckResponseHandler it is built with is kept in a field.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DialogDismissListener implements MaterialDialog.SingleButtonCallback {
    final VersionCheckResponseHandler owner;

    DialogDismissListener(VersionCheckResponseHandler owner) {
        this.owner = owner;
    }


    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }
}
