/*
 * A dialog button callback that closes the dialog and then finishes the activity reached through
 * the UpdateDownloadCallback it was given.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;

class ForceUpdateExitListener implements MaterialDialog.SingleButtonCallback {
    /**
     * Only this callback's activity field is read.
     */
    final UpdateDownloadCallback host;

    ForceUpdateExitListener(UpdateDownloadCallback host) {
        this.host = host;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, com.afollestad.materialdialogs.DialogAction dialogAction) {
        // Dismisses the dialog and then finishes the host activity, whatever action was passed.
        materialDialog.dismiss();
        host.activity.finish();
    }
}
