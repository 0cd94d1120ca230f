package com.syrorix.xilin.activity;

import android.text.TextUtils;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.FileMd5Utils;
import com.loopj.android.http.FileAsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.File;

/**
 * Download handler for the update package. The bytes go into the file passed in, and progress is
 * shown in the dialog that onStart() creates.
 */
class UpdateDownloadCallback extends FileAsyncHttpResponseHandler {
    final MainActivity activity;
    UpdateDownloadCallback(MainActivity a, File file) {
        super(file);
        activity = a;
    }


    @Override
    public void onFailure(int i, Header[] headers, Throwable throwable, File file) {
        // Close the progress dialog before offering a retry, so the two dialogs are never shown at
        // the same time.
        activity.loadingDialog.dismiss();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.d("提示");
        builder.a("文件下载失败！请重试");
        builder.c("重试");
        builder.b(new DismissAndClearCallbackListener(this));
        // On a forced update the dialog cannot be cancelled and its second button exits, so the
        // user cannot go on with the old version.
        if (activity.versionInfo.getVersion().isForceUpdate()) {
            builder.b("退出");
            builder.a(new ExitDialogCallback(this));
            builder.a(new BlockKeyListener(this));
            builder.c(false);
        }
        else {
            builder.b("取消");
            builder.a(new DismissDialogListener3(this));
        }
        builder.c();
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        super.onProgress(bytesWritten, totalSize);
        // Sizes are shown in MiB with two decimals. For example, 5242880 of 10485760 bytes shows
        // "5.00M/10.00M".
        activity.loadingDialog.a(String.format("%.2fM", bytesWritten * 1.0 / (1024 * 1024)) + "/" + String.format("%.2fM", totalSize * 1.0 / (1024 * 1024)));
        // Progress is in bytes, the same unit as the maximum set from getFileSize() in onStart().
        activity.loadingDialog.a((int) bytesWritten);
    }

    @Override
    public void onStart() {
        super.onStart();

        // This dialog is stored in activity.loadingDialog, which onProgress, onFailure and
        // onSuccess all rely on. It cannot be cancelled, so the download cannot be left running
        // unseen.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.d("版本升级");
        builder.a("正在下载");
        builder.c(false);
        builder.a(GravityEnum.CENTER);
        builder.c(false);
        builder.a(new ConsumeKeyListener(this));
        builder.a(false, activity.versionInfo.getVersion().getFileSize(), true);

        activity.loadingDialog = builder.a();
        // Start the label at "0M/<total>" so it is not empty before the first progress event.
        activity.loadingDialog.a(String.format("0M/"+String.format("%.2fM", activity.versionInfo.getVersion().getFileSize() * 1.0 / (1024 * 1024))));
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(int i, Header[] headers, File file) {
        activity.loadingDialog.dismiss();
        // The file is accepted only if its MD5 equals the one in the version info. Any other
        // result is treated as a damaged download.
        String fileMD5 = FileMd5Utils.computeMd5(file);
        if (TextUtils.equals(activity.versionInfo.getVersion().getMd5(), fileMD5)) {
            AppUtils.installApk(activity, file);
            MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
            builder.d("提示");
            builder.a("升级包下载完成，是否安装？");
            builder.a(false);
            builder.c("安装");
            builder.b(new FileOpenConfirmListener(this, file));
            // On a forced update the install prompt cannot be dismissed either.
            if (activity.versionInfo.getVersion().isForceUpdate()) {
                builder.c(false);
                builder.a(new DialogKeyBlockListener(this));
            }

            builder.c();

        } else {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
            builder.d("提示");
            builder.a("下载文件已经损坏！请重试");
            builder.c("重试");
            builder.b(new DialogConfirmListener(this));

            if (activity.versionInfo.getVersion().isForceUpdate()) {
                builder.b("退出");
                builder.a(new DialogDismissListener4(this));
                builder.a(new KeyConsumeListener(this));
                builder.c(false);
            } else {
                builder.b("取消");
                builder.a(new DialogDismissListener5(this));
            }
            builder.c();
        }
    }
}
