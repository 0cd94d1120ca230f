/*
 * Dialog button callback that closes the dialog, then clears the builder stored on the activity
 * held by the update-download callback.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DismissAndClearCallbackListener implements MaterialDialog.SingleButtonCallback {
    final UpdateDownloadCallback callback;

    DismissAndClearCallbackListener(UpdateDownloadCallback updateDownloadCallback) {
        callback=updateDownloadCallback;
    }

    @Override
    public void onClick(MaterialDialog paramMaterialDialog, DialogAction paramDialogAction) {
        paramMaterialDialog.dismiss();
        // Setting the builder to null drops the activity's reference to this dialog's builder once
        // the dialog has been dismissed.
        callback.activity.setDialogBuilder((MaterialDialog.Builder)null);

    }
}
