/*
 * Button callback for a MaterialDialog whose onClick does nothing, so a press leaves all state as
 * it was.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DialogEmptyListener implements MaterialDialog.SingleButtonCallback {
    final RealNameConfirmResponseHandler owner;

    DialogEmptyListener(RealNameConfirmResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {

    }
}
