/*
 * Dialog button callback that dismisses the dialog it was called from, whichever DialogAction
 * triggered it, with no further action.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class YeWeiHuiDialogClickListener implements MaterialDialog.SingleButtonCallback  {
    final YeWeiHuiActivity activity;

    YeWeiHuiDialogClickListener(YeWeiHuiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }
}
