/*
 * Button callback for a MaterialDialog that takes no action on click; the dialog's own dismiss
 * setting decides whether it closes.
 */
package com.syrorix.xilin.fragment;

import com.afollestad.materialdialogs.MaterialDialog;

class EmptyDialogCallback implements MaterialDialog.SingleButtonCallback {
    final XiaoxiItemClickListener id;

    EmptyDialogCallback(XiaoxiItemClickListener id) {
        this.id = id;
    }

    @Override
    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {

    }
}
