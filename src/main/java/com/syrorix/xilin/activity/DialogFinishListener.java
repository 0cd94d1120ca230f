package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.c_2;

/**
 * Dialog button callback that finishes the whole screen, not only the dialog.
 */
class DialogFinishListener implements MaterialDialog.k_2 {
    final PhoneNumCheckResponseHandler holder;
    DialogFinishListener(PhoneNumCheckResponseHandler h) {
        holder=h;
    }
    @Override
    public void a(MaterialDialog dialog, c_2 which) {
        holder.activity.finish();
    }
}
