/*
 * When the dialog button is pressed, opens NewConfirmActivity with channelflag set to 2. The
 * activity reached through the owner's owner and its parent listener serves as both the Intent's
 * context and the starter.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class NewConfirmDialogListener implements MaterialDialog.SingleButtonCallback {

    final BindCommunityCallback owner;

    NewConfirmDialogListener(BindCommunityCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        Intent intent = new Intent(owner.owner.parentListener.activity,
                NewConfirmActivity.class);
        intent.putExtra("channelflag", 2);
        owner.owner.parentListener.activity.startActivity(intent);
    }
}
