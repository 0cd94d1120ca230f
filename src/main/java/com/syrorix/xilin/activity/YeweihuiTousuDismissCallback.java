/*
 * Dialog button callback with an empty body. Pressing its button runs no code here, so any closing
 * is up to the dialog's own settings.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class YeweihuiTousuDismissCallback implements MaterialDialog.SingleButtonCallback {
    final YeweihuiTousujianyiDetailActivity activity;

    YeweihuiTousuDismissCallback(YeweihuiTousujianyiDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction action) {

    }
}
