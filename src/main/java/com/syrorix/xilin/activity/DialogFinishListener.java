/*
 * Dialog button callback that, when pressed, closes the whole activity held by the given
 * PhoneNumCheckResponseHandler, not just the dialog.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

class DialogFinishListener implements MaterialDialog.SingleButtonCallback {
    final PhoneNumCheckResponseHandler holder;
    DialogFinishListener(PhoneNumCheckResponseHandler h) {
        holder=h;
    }
    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        holder.activity.finish();
    }
}
