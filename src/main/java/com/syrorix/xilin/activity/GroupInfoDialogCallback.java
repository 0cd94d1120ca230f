package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.c_2;

class GroupInfoDialogCallback implements MaterialDialog.k_2 {
    final GroupInformationActivity activity;

    GroupInfoDialogCallback(GroupInformationActivity activity) {
        this.activity = activity;
    }

    /**
     * Empty body: this callback takes no action for any dialog or button it receives.
     */
    @Override
    public void a(MaterialDialog dialog, c_2 which) {
    }
}
