/*
 * Dialog button callback that finishes YeweihuiRuzhuActivity whenever the button it is attached to
 * is pressed.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;

class RuzhuDialogCloseListener implements MaterialDialog.SingleButtonCallback {
    final YeweihuiRuzhuActivity activity;

    RuzhuDialogCloseListener(YeweihuiRuzhuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, com.afollestad.materialdialogs.DialogAction dialogAction) {
        activity.finish();
    }
}
