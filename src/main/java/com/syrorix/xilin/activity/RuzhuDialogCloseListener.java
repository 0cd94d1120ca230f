package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Finishes YeweihuiRuzhuActivity whenever it is invoked, ignoring which dialog action was passed.
 */
class RuzhuDialogCloseListener implements MaterialDialog.k_2 {
    final YeweihuiRuzhuActivity activity;

    RuzhuDialogCloseListener(YeweihuiRuzhuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(MaterialDialog materialDialog, com.afollestad.materialdialogs.c_2 dialogAction) {
        activity.finish();
    }
}
