/*
 * Requests the contacts-read permission when the explanation dialog is dismissed, however it was
 * closed. The result reaches the activity's permission callback with request code 2184.
 */
package com.syrorix.xilin.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;

class ContactsPermissionDismissListener implements DialogInterface.OnDismissListener {

    final AddInformationSecondStepActivity activity;

    ContactsPermissionDismissListener(AddInformationSecondStepActivity activity) {
        this.activity = activity;
    }

    /**
     * Activity.requestPermissions exists only from API 23 on. TargetApi silences the lint check
     * but does not guard the call at run time.
     */
    @TargetApi(23)
    @Override
    public void onDismiss(DialogInterface dialog) {

        activity.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 2184);

    }
}
