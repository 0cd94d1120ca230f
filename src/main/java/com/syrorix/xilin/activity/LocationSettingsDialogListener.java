/*
 * Dialog button callback that opens the system location-source settings screen for result from the
 * activity held by its GpsPromptClickListener owner.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;

class LocationSettingsDialogListener implements MaterialDialog.SingleButtonCallback {
    final GpsPromptClickListener owner;

    LocationSettingsDialogListener(GpsPromptClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, com.afollestad.materialdialogs.DialogAction action) {
        // The result comes back to that activity with request code 1.
        this.owner.activity.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 1);
    }
}
