/*
 * Dialog button callback that only dismisses the dialog it is attached to; the stored input
 * callback is kept but never read here.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DismissDialogListener2 implements MaterialDialog.SingleButtonCallback {
    final InviInputCallback callback;

    DismissDialogListener2(InviInputCallback inviInputCallback) {
        callback=inviInputCallback;
    }

    @Override
    public void onClick(MaterialDialog paramMaterialDialog, DialogAction paramDialogAction) {
        paramMaterialDialog.dismiss();
    }
}
