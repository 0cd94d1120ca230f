/*
 * Runs when the update dialog's button is pressed. If a cached APK exists and its MD5 digest
 * matches the one reported for the user's current version, that file is installed. Otherwise the
 * APK is downloaded from the version's URL into the same cache path. Both paths are fixed when the
 * callback is built, so the download and the later install use the same file.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.util.ApiClient;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.FileMd5Utils;

import java.io.File;

class ApkUpdateDialogCallback implements MaterialDialog.SingleButtonCallback {
    final VersionCheckHandler outer;
    String updateDirPath;
    String apkFilePath;

    ApkUpdateDialogCallback(VersionCheckHandler outer) {
        this.outer = outer;
        // The directory sits under the app's external cache, which needs no storage permission and
        // is removed when the app is uninstalled.
        updateDirPath = outer.activity.getExternalCacheDir().getPath()
                + "/update/apks";
        apkFilePath = updateDirPath + "/update.apk";
    }

    @Override
    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        File apkFile = new File(apkFilePath);
        // Install the already downloaded apk if its MD5 matches the published one
        if (apkFile.exists() && TextUtils.equals(FileMd5Utils.computeMd5(apkFile), outer.activity.userInfo.getVersion().getMd5()) && FileMd5Utils.computeMd5(apkFile) != null) {
            AppUtils.installApk(outer.activity, apkFile);
        } else {
            // No request parameters are sent. FileDownloadResponseHandler gets this callback and
            // the target file, so the response can be written to apkFilePath.
            com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
            ApiClient client = new ApiClient();
            client.request(outer.activity, outer.activity.userInfo
                    .getVersion().getApkUrl(), params, new FileDownloadResponseHandler(this,
                    new File(apkFilePath)));
        }
    }
}
