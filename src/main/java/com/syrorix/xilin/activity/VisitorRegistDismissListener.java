/*
 * When the dialog is dismissed, asks for READ_CONTACTS with request code 2184; the answer reaches
 * the activity's onRequestPermissionsResult under that same code.
 */
package com.syrorix.xilin.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;

class VisitorRegistDismissListener implements DialogInterface.OnDismissListener {
    final VisitorRegistActivity activity;

    VisitorRegistDismissListener(VisitorRegistActivity activity) {
        this.activity = activity;
    }

    @Override
    @TargetApi(23)
    public void onDismiss(DialogInterface dialog) {
        // Activity.requestPermissions exists only from API 23, which the TargetApi annotation
        // declares.
        activity.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 2184);
    }
}
