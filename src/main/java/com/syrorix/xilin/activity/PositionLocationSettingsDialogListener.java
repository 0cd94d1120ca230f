/*
 * A dialog button callback for a LocationClickListener's prompt that opens the system location
 * settings screen, started for a result from that listener's activity.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.provider.Settings;

import com.afollestad.materialdialogs.MaterialDialog;

class PositionLocationSettingsDialogListener implements MaterialDialog.SingleButtonCallback {
    final LocationClickListener owner;

    PositionLocationSettingsDialogListener(LocationClickListener owner) {
        this.owner = owner;
    }

    /**
     * Runs for whichever button it was attached to, because which is not checked.
     */
    @Override
    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        Intent intent = new Intent(
                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Opens the system location settings; the return reaches the activity under request code
        // 52.
        owner.activity.startActivityForResult(intent, 52);
    }
}
