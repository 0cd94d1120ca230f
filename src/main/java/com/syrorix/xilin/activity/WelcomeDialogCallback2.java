package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Ignores the dialog and button value and always calls routeToNextScreen.
 */
class WelcomeDialogCallback2 implements MaterialDialog.k_2 {
    final WelcomeActivity activity;

    WelcomeDialogCallback2(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(MaterialDialog dialog, com.afollestad.materialdialogs.c_2 which) {
        activity.routeToNextScreen();
    }
}
