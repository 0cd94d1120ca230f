/*
 * Drives the update download UI on MainActivity through the handler's lifecycle. onStart creates
 * the progress dialog and stores it in activity.loadingDialog, onProgress updates it, and
 * onSuccess or onFailure dismisses it. A finished file is accepted only when its MD5 matches the
 * version info, after which an install prompt appears. A bad checksum or a failed download offers
 * a retry instead. When the version is marked as a forced update, the follow-up dialogs cannot be
 * closed by touching outside them and offer exit instead of cancel.
 */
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
        // The dialog from onStart is closed before the retry prompt replaces it.
        activity.loadingDialog.dismiss();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title("提示");
        builder.content("文件下载失败！请重试");
        builder.positiveText("重试");
        builder.onPositive(new DismissAndClearCallbackListener(this));
        // For forced updates, outside taps are disabled and key presses go to BlockKeyListener,
        // leaving retry or exit as the offered choices.
        if (activity.versionInfo.getVersion().isForceUpdate()) {
            builder.negativeText("退出");
            builder.onNegative(new ExitDialogCallback(this));
            builder.keyListener(new BlockKeyListener(this));
            builder.canceledOnTouchOutside(false);
        }
        else {
            builder.negativeText("取消");
            builder.onNegative(new DismissDialogListener3(this));
        }
        builder.show();
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        super.onProgress(bytesWritten, totalSize);
        // Sizes are shown in megabytes with two decimals; for example, 1572864 of 3145728 bytes
        // reads "1.50M/3.00M".
        activity.loadingDialog.setContent(String.format("%.2fM", bytesWritten * 1.0 / (1024 * 1024)) + "/" + String.format("%.2fM", totalSize * 1.0 / (1024 * 1024)));
        // Progress is in bytes, the same unit as the maximum set from getFileSize() in onStart().
        activity.loadingDialog.setProgress((int) bytesWritten);
    }

    @Override
    public void onStart() {
        super.onStart();

        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title("版本升级");
        builder.content("正在下载");
        builder.canceledOnTouchOutside(false);
        builder.contentGravity(GravityEnum.CENTER);
        builder.canceledOnTouchOutside(false);
        builder.keyListener(new ConsumeKeyListener(this));
        // The bar is determinate, with its maximum set to the expected file size in bytes, which
        // onProgress then fills.
        builder.progress(false, activity.versionInfo.getVersion().getFileSize(), true);

        activity.loadingDialog = builder.build();
        // The initial text shows zero downloaded against the expected total; for example, a
        // 10485760-byte file gives "0M/10.00M".
        activity.loadingDialog.setContent(String.format("0M/"+String.format("%.2fM", activity.versionInfo.getVersion().getFileSize() * 1.0 / (1024 * 1024))));
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(int i, Header[] headers, File file) {
        activity.loadingDialog.dismiss();
        String fileMD5 = FileMd5Utils.computeMd5(file);
        // Only a checksum equal to the version info's expected MD5 leads to the install prompt,
        // and any difference is treated as a corrupt download.
        if (TextUtils.equals(activity.versionInfo.getVersion().getMd5(), fileMD5)) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
            builder.title("提示");
            builder.content("升级包下载完成，是否安装？");
            // autoDismiss(false) keeps the prompt open after a button press, which leaves closing
            // it to the listeners.
            builder.autoDismiss(false);
            builder.positiveText("安装");
            builder.onPositive(new FileOpenConfirmListener(this, file));
            if (activity.versionInfo.getVersion().isForceUpdate()) {
                builder.canceledOnTouchOutside(false);
                builder.keyListener(new DialogKeyBlockListener(this));
            }

            builder.show();

        } else {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
            builder.title("提示");
            builder.content("下载文件已经损坏！请重试");
            builder.positiveText("重试");
            builder.onPositive(new DialogConfirmListener(this));

            if (activity.versionInfo.getVersion().isForceUpdate()) {
                builder.negativeText("退出");
                builder.onNegative(new ForceUpdateExitListener(this));
                builder.keyListener(new KeyConsumeListener(this));
                builder.canceledOnTouchOutside(false);
            } else {
                builder.negativeText("取消");
                builder.onNegative(new DialogDismissListener5(this));
            }
            builder.show();
        }
    }
}
