package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Dialog callback for CallThePoliceDetailActivity. Its handler body is empty.
 */
class CallPoliceDialogCallback implements MaterialDialog.k_2 {

    final CallThePoliceDetailActivity activity;

    CallPoliceDialogCallback(CallThePoliceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(MaterialDialog dialog, com.afollestad.materialdialogs.c_2 which) {
    }
}
