/*
 * Dialog button callback that opens OpenFaceRecgnizeActivity from the activity held by a
 * CourtConfirmCallback. It passes flag 10 and the owner's face value, read from that activity's
 * houseInfo, without checking which button was pressed.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class FaceRecognizeDialogListener implements MaterialDialog.SingleButtonCallback {
    final CourtConfirmCallback outer;

    FaceRecognizeDialogListener(CourtConfirmCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        Intent intent = new Intent(outer.activity, OpenFaceRecgnizeActivity.class);
        intent.putExtra("flag", 10);
        intent.putExtra("face", outer.activity.houseInfo.getOwnerInformation().getFace());
        outer.activity.startActivity(intent);
    }
}
