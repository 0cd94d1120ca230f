/*
 * Dialog button callback that opens NewConfirmActivity with channelflag set to 2.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;

class ConfirmDialogListener implements MaterialDialog.SingleButtonCallback {
    final CommunityListResponseHandler owner;

    ConfirmDialogListener(CommunityListResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        // The Context comes from owner.owner.activity, two links up the handler chain, and a null
        // anywhere on that chain would throw on click.
        Intent intent = new Intent(owner.owner.activity, NewConfirmActivity.class);
        intent.putExtra("channelflag",2);
        owner.owner.activity.startActivity(intent);
    }
}
