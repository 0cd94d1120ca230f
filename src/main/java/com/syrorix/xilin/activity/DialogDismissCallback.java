/*
 * Dialog-button callback whose only effect is closing the dialog it is attached to; the outer
 * listener it keeps plays no part in the click.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

class DialogDismissCallback implements MaterialDialog.SingleButtonCallback {
    final MemberCommunityItemClickListener outer;

    DialogDismissCallback(MemberCommunityItemClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }
}
