/*
 * Dialog button callback that tells WelcomeActivity to switch community. The action argument is
 * not checked, so any button it is attached to has this effect.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class WelcomeDialogCallback implements MaterialDialog.SingleButtonCallback {

    final WelcomeActivity activity;

    WelcomeDialogCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        activity.switchCommunity();
    }
}
