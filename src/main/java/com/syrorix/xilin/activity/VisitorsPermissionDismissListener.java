/*
 * When the explaining dialog is dismissed, asks the system for the contacts read permission on
 * behalf of VisitorsInformationEditActivity.
 */
package com.syrorix.xilin.activity;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.os.Build;

class VisitorsPermissionDismissListener implements DialogInterface.OnDismissListener {
    final VisitorsInformationEditActivity activity;

    VisitorsPermissionDismissListener(VisitorsInformationEditActivity visitorsInformationEditActivity) {
        this.activity = visitorsInformationEditActivity;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onDismiss(DialogInterface dialogInterface) {
        // The result comes back to the activity's onRequestPermissionsResult with request code
        // 2184; Activity.requestPermissions exists only from API 23 (M), which the TargetApi mark
        // reflects.
        this.activity.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 2184);
    }
}
