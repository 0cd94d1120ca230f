/*
 * Button callback for the dialog shown by the version-check response handler. It dismisses the
 * dialog and then finishes that handler's activity, closing the screen.
 */
package com.syrorix.xilin.activity;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DialogFinishCallback implements MaterialDialog. SingleButtonCallback {
    final VersionCheckResponseHandler outer;
    DialogFinishCallback(VersionCheckResponseHandler outer){
        this.outer=outer;
    }
    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        dialog.dismiss();
        outer.activity.finish();
    }
}
