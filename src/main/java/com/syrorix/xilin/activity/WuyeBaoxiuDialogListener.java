/*
 * Holds a WuyeBaoxiuDetailActivity for a MaterialDialog single-button callback whose onClick does
 * nothing with the dialog, the action or the activity.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class WuyeBaoxiuDialogListener implements MaterialDialog.SingleButtonCallback {
    WuyeBaoxiuDetailActivity activity;
    WuyeBaoxiuDialogListener(WuyeBaoxiuDetailActivity a) {
        activity = a;
    }
    @Override
    public void onClick(MaterialDialog materialDialog,
                  DialogAction dialogAction) {

    }
}
