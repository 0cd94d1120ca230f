/*
 * MaterialDialog single-button callback created with a YeweihuiTousujianyiDetailNewActivity,
 * receiving the dialog and the DialogAction of the pressed button.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class YeweihuiTousujianyiDialogListener implements MaterialDialog.SingleButtonCallback {
    final YeweihuiTousujianyiDetailNewActivity activity;

    YeweihuiTousujianyiDialogListener(YeweihuiTousujianyiDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
    }
}
