/*
 * Positive-button callback for a Material dialog: it starts MainActivity from the activity held by
 * the owning ConfirmCheckCallback, then finishes that activity.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class MainRedirectDialogListener implements MaterialDialog.SingleButtonCallback {
    final ConfirmCheckCallback owner;

    MainRedirectDialogListener(ConfirmCheckCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        Intent intent = new Intent(owner.activity, MainActivity.class);
        owner.activity.startActivity(intent);
        // Finishing right after the start removes the current screen from the back stack, so Back
        // from MainActivity does not return here.
        owner.activity.finish();
    }
}
