/*
 * Dialog button callback that sends the user from PositionActivity to the system location source
 * settings.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class PositionSettingsDialogListener implements MaterialDialog.SingleButtonCallback {
    final PositionActivity activity;

    PositionSettingsDialogListener(PositionActivity positionActivity) {
        this.activity = positionActivity;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        // Request code 52 lets PositionActivity recognise the return from settings in its
        // onActivityResult.
        this.activity.startActivityForResult(intent, 52);
    }
}
