/*
 * A dialog button callback that sets RESULT_OK on the activity reached through
 * VisitRegistResponseHandler's owner and then finishes that activity, so its caller gets an OK
 * result.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DeleteConfirmDialogListener implements MaterialDialog.SingleButtonCallback {
    final VisitRegistResponseHandler holder;

    DeleteConfirmDialogListener(VisitRegistResponseHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        holder.owner.activity.setResult(Activity.RESULT_OK);
        holder.owner.activity.finish();
    }
}
