package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Holds the member-list activity for a MaterialDialog single-button callback; its onClick takes no
 * action on the dialog or on the activity.
 */
class YeweihuiMemberListDialogCallback implements MaterialDialog.SingleButtonCallback {
    final YeweihuiMemberListActivity activity;
    YeweihuiMemberListDialogCallback(final YeweihuiMemberListActivity YeweihuiMemberListActivity){
         activity=YeweihuiMemberListActivity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {

    }
}
