package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.c_2;

/**
 * Only dismisses the dialog; this button does nothing else.
 */
class DialogDismissCallback implements MaterialDialog.k_2 {
    final MemberCommunityItemClickListener outer;

    DialogDismissCallback(MemberCommunityItemClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void a(MaterialDialog dialog, c_2 which) {
        dialog.dismiss();
    }
}
