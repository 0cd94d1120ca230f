/*
 * Runs when the dialog button is pressed and installs through the activity's installApk with
 * installCallback. Above API 16 it first needs WRITE_EXTERNAL_STORAGE: if the permission is held
 * it installs at once. Otherwise it requests the permission with request code 1 and installs
 * nothing here. On API 16 and below it installs directly.
 */
package com.syrorix.xilin.activity;

import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class StoragePermissionDialogCallback implements MaterialDialog.SingleButtonCallback{
    final VersionCheckResponseHandler holder;

    StoragePermissionDialogCallback(VersionCheckResponseHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        if (Build.VERSION.SDK_INT > 16) {
            //判断是否具有权限
            if (holder.activity.hasPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                holder.activity.installApk(holder.activity.installCallback);
            } else {
                //请求权限
                String[] permissions = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
                ActivityCompat.requestPermissions(holder.activity, permissions, 1);
            }
        } else {
            holder.activity.installApk(holder.activity.installCallback);
        }
    }
}
