package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.c_2;

class DialogConfirmCallback implements MaterialDialog.k_2 {
    final VisitorRemoveItemClickListener listener;

    DialogConfirmCallback(VisitorRemoveItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Empty body: this callback takes no action for any dialog or button it receives.
     */
    @Override
    public void a(MaterialDialog dialog, c_2 which) {
    }
}
