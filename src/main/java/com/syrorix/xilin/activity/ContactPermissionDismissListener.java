/*
 * After a dialog is dismissed, whether by a button, back press or outside touch, asks the system
 * for the contacts-read permission on behalf of the invitation screen.
 */
package com.syrorix.xilin.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;

class ContactPermissionDismissListener implements DialogInterface.OnDismissListener {
    final InvitateActivity activity;

    ContactPermissionDismissListener(InvitateActivity activity) {
        this.activity = activity;
    }

    @Override
    @TargetApi(23)
    public void onDismiss(DialogInterface dialogInterface) {
        // The grant or denial comes back to the activity's onRequestPermissionsResult carrying
        // request code 2184; requestPermissions on Activity exists only from API 23, hence the
        // TargetApi mark.
        activity.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 2184);
    }

}
