/*
 * Dialog button callback that starts OpenFaceRecgnizeActivity from the response handler's
 * activity. It passes the loaded owner information's face value as "face" and a fixed "flag" of
 * 10.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class OpenFaceDialogCallback implements MaterialDialog.SingleButtonCallback {

    final RealNameConfirmResponseHandler owner;

    OpenFaceDialogCallback(RealNameConfirmResponseHandler callback) {
        owner = callback;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        Intent intent = new Intent(owner.activity, OpenFaceRecgnizeActivity.class);
        // personnelDetail and its owner information must already be loaded, or this dereference fails.
        intent.putExtra("face", owner.activity.personnelDetail.getOwnerInformation().getFace());
        intent.putExtra("flag", 10);
        owner.activity.startActivity(intent);
    }
}
