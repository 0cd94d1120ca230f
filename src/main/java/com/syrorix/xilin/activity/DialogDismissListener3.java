package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.c_2;

/**
 * Dialog button callback that only dismisses the dialog it was invoked for.
 */
class DialogDismissListener3 implements MaterialDialog.k_2 {
    final VersionCheckResponseHandler holder;
    DialogDismissListener3(VersionCheckResponseHandler h){
        holder=h;
    }
    @Override
    public void a(MaterialDialog dialog, c_2 which) {
        dialog.dismiss();
    }
}
