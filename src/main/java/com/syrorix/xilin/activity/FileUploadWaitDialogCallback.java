/*
 * A dialog button callback for FileUploadActivity whose click handler is empty, so pressing the
 * button does nothing beyond what the dialog itself does.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class FileUploadWaitDialogCallback implements MaterialDialog.SingleButtonCallback {
    final FileUploadActivity activity;

    FileUploadWaitDialogCallback(FileUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
    }

}
