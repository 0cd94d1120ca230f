/*
 * Finishes YeweihuiKaiqiActivity whichever dialog button this callback is attached to; the dialog
 * and action arguments are ignored.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;

class KaiqiDialogCallback implements MaterialDialog.SingleButtonCallback {
    final YeweihuiKaiqiActivity activity;

    KaiqiDialogCallback(YeweihuiKaiqiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        activity.finish();
    }
}
