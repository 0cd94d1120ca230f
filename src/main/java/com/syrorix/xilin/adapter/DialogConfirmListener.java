/*
 * Serves as a MaterialDialog single-button callback and keeps the CommunityExitClickListener
 * passed to its constructor; the dialog calls onClick with itself and the pressed DialogAction.
 */
package com.syrorix.xilin.adapter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DialogConfirmListener implements MaterialDialog.SingleButtonCallback {
    final CommunityExitClickListener parent;

    DialogConfirmListener(CommunityExitClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
    }
}
