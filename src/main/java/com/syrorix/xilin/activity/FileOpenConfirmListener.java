/*
 * When the confirming dialog button is pressed, hands the downloaded file to AppUtils.installApk,
 * using the outer download callback's activity as the context for the install.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.util.AppUtils;

import java.io.File;

class FileOpenConfirmListener implements MaterialDialog.SingleButtonCallback {
    final UpdateDownloadCallback outer;
    final File file;

    FileOpenConfirmListener(UpdateDownloadCallback outer, File file) {
        this.outer = outer;
        this.file = file;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        AppUtils.installApk(outer.activity, file);
    }

}
