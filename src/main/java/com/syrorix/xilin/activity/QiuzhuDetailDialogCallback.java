package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.c_2;

/**
 * Dialog callback whose handler takes no action for any button.
 */
class QiuzhuDetailDialogCallback implements MaterialDialog.k_2 {
    final QiuzhuDetailActivity activity;

    QiuzhuDetailDialogCallback(QiuzhuDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(MaterialDialog dialog, c_2 which) {

    }
}
