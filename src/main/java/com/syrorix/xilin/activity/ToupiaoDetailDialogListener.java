/*
 * Gives ToupiaoDetailActivity a MaterialDialog button callback whose onClick takes no action, so
 * the press has only the dialog's own effect.
 */
package com.syrorix.xilin.activity;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class ToupiaoDetailDialogListener implements MaterialDialog.SingleButtonCallback {
    final ToupiaoDetailActivity activity;

    ToupiaoDetailDialogListener(ToupiaoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

    }
}
