/*
 * Dialog button callback that lets WelcomeActivity continue its startup flow: whichever button it
 * is attached to, routeToNextScreen runs.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Ignores the dialog and button value and always calls routeToNextScreen.
 */
class SkipSwitchCommunityDialogCallback implements MaterialDialog.SingleButtonCallback {
    final WelcomeActivity activity;

    SkipSwitchCommunityDialogCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        activity.routeToNextScreen();
    }
}
