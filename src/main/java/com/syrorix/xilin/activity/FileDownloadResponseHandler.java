/*
 * Downloads an app update package into a given file and reports progress in a dialog that it
 * stores on the settings activity as updateDialog, reached through owner.outer.settingsActivity.
 * onStart builds and shows this dialog with a bar whose maximum is the file size from userInfo's
 * version, and onProgress updates it. Both onSuccess and onFailure dismiss the dialog. On success
 * the file's MD5 is compared with the MD5 in the version info, and installation starts only if
 * they match. The other callbacks use the dialog that onStart creates, so onStart must run first.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.FileMd5Utils;

import java.io.File;

import com.loopj.android.http.FileAsyncHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class FileDownloadResponseHandler extends FileAsyncHttpResponseHandler {
    final ApkUpdateDialogCallback owner;

    FileDownloadResponseHandler(ApkUpdateDialogCallback owner, File file) {
        // The library writes the downloaded body into this file.
        super(file);
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
        owner.outer.settingsActivity.updateDialog.dismiss();
        Toast.makeText(owner.outer.settingsActivity, "文件下载失败", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        super.onProgress(bytesWritten, totalSize);
        // Byte counts are divided by 1024*1024 to give megabytes, so 5242880 bytes become 5.0.
        owner.outer.settingsActivity.updateDialog.setContent(String.format("", bytesWritten * 1.0 / (1024 * 1024)) +
                "/" + String.format("", totalSize * 1.0 / (1024 * 1024)));
        // The bar's maximum is the file size in bytes, so bytesWritten maps directly onto it. The
        // int cast limits this to sizes that fit in an int.
        owner.outer.settingsActivity.updateDialog.setProgress((int) bytesWritten);
    }

    @Override
    public void onStart() {
        super.onStart();
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(owner.outer.settingsActivity);
        builder.title("");
        builder.content("");
        builder.canceledOnTouchOutside(false);
        // Key presses on the dialog go to a DownloadKeyBlocker built from this handler.
        builder.keyListener(new DownloadKeyBlocker(this));
        builder.contentGravity(GravityEnum.CENTER);
        // In MaterialDialogs, progress(false, max, true) gives a determinate bar that shows its
        // minimum and maximum values.
        builder.progress(false, owner.outer.settingsActivity.userInfo.getVersion().getFileSize(), true);
        owner.outer.settingsActivity.updateDialog = builder.build();
        owner.outer.settingsActivity.updateDialog.setContent(String.format("" + String.format("", owner.outer.settingsActivity.userInfo.getVersion().getFileSize() * 1.0 / (1024 * 1024))));
        owner.outer.settingsActivity.updateDialog.show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, File file) {
        // The dialog is closed before the check, so the install prompt or the error toast is not
        // hidden behind it.
        owner.outer.settingsActivity.updateDialog.dismiss();
        Log.d("", "" + FileMd5Utils.computeMd5(file));
        // TextUtils.equals treats two nulls as equal and a null against a value as different. On a
        // mismatch the file is kept and the user is asked to try again.
        if (TextUtils.equals(owner.outer.settingsActivity.userInfo.getVersion().getMd5(),
                FileMd5Utils.computeMd5(file)))    //新安装包的md5和服务器上的md5相同则提示安装
        {
            //提示安装文件
            AppUtils.installApk(owner.outer.settingsActivity, file);
        } else    //新安装包的md5值和服务器的不相同则提示安装包有问题
        {
            Toast.makeText(owner.outer.settingsActivity, "下载文件已经损坏，请重试", Toast.LENGTH_LONG).show();
        }
    }
}
