/*
 * Button callback for a dialog built by AddHomePersonResponseHandler. Pressing it finishes that
 * handler's activity, whatever button value arrives in which.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class YeweihuiDialogConfirmListener implements MaterialDialog.SingleButtonCallback {
    final AddHomePersonResponseHandler owner;

    YeweihuiDialogConfirmListener(AddHomePersonResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        owner.activity.finish();
    }
}
