package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class EmptyDialogCallback2 implements MaterialDialog.SingleButtonCallback {
    final FileUploadActivity activity;

    EmptyDialogCallback2(FileUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
    }

}
