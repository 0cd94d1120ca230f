package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.c_2;

class CommitMessageDialogListener implements MaterialDialog.k_2 {

    final CommitMessageListActivity activity;
    CommitMessageDialogListener(CommitMessageListActivity activity){
        this.activity=activity;
    }
    /**
     * The body is empty, so no dialog action does any work here.
     */
    @Override
    public void a(MaterialDialog dialog, c_2 action) {

    }
}
