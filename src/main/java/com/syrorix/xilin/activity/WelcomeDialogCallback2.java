package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Ignores the dialog and button value and always calls routeToNextScreen.
 */
class WelcomeDialogCallback2 implements MaterialDialog.SingleButtonCallback {
    final WelcomeActivity activity;

    WelcomeDialogCallback2(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        activity.routeToNextScreen();
    }
}
