/*
 * Serves as a material dialog's single-button callback and keeps a reference to the
 * CommunityExitClickListener it is built with.
 */
package com.syrorix.xilin.adapter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DialogCallbackListener implements MaterialDialog.SingleButtonCallback {
    final CommunityExitClickListener owner;

    DialogCallbackListener(final CommunityExitClickListener _owner) {
        owner = _owner;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {

    }
}
