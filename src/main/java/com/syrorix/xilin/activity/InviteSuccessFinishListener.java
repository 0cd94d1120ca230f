/*
 * Reaches the screen as owner.outer.activity through InviteResponseHandler. The dialog and the
 * pressed action are ignored, so any button wired to this callback closes the screen the same way.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Confirm callback that closes the screen and reports success.
 */
class InviteSuccessFinishListener implements MaterialDialog.SingleButtonCallback {
    final InviteResponseHandler owner;

    InviteSuccessFinishListener(InviteResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // The result is set before finish() so the starting activity receives RESULT_OK.
        owner.outer.activity.setResult(Activity.RESULT_OK);
        owner.outer.activity.finish();
    }
}
