/*
 * Dismisses the MaterialDialog whose button was pressed, for any action, and does nothing else.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DialogDismissListener2 implements MaterialDialog.SingleButtonCallback {
    final CommunityItemClickListener owner;

    DialogDismissListener2(CommunityItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }
}
