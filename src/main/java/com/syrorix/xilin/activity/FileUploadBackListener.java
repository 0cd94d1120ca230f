/*
 * Back-button handler for the file upload screen. It scans the activity's file list, marks any
 * entry still uploading as failed, and then either asks the user to confirm leaving or returns the
 * list to the caller.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.UploadFileInfo;
import com.syrorix.xilin.bean.UploadStatus;

import java.io.Serializable;

class FileUploadBackListener implements View.OnClickListener {
    final FileUploadActivity activity;

    FileUploadBackListener(FileUploadActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean isAllDone = true;
        for (UploadFileInfo item :
                activity.fileItems) {
            // Uploads still running are switched to failed before the check below, so they count
            // as not done.
            if (item.getUploadStatus() == UploadStatus.UPLOADING) {
                item.setUploadStatus(UploadStatus.UPLOAD_FAIL);
            }
            // Only success and the add-file placeholder count as done. For example, the statuses
            // success, add-file and fail give isAllDone false, so the dialog is shown.
            if (item.getUploadStatus() != UploadStatus.UPLOAD_SUCCESS && item.getUploadStatus() != UploadStatus.UPLOAD_ADD_FILE) {
                isAllDone = false;
            }
        }
        if (!isAllDone)
        {
            MaterialDialog.Builder confirmBuilder = new MaterialDialog.Builder(activity);
            confirmBuilder.content("有文件还没有上传成功，返回之后这些文件将会被取消上传。是否继续返回?");
            confirmBuilder.contentColor(Color.BLACK);
            confirmBuilder.positiveText("继续返回");
            confirmBuilder.negativeText("等一下");
            // Both dialog buttons are handled by separate callbacks that receive this listener.
            confirmBuilder.onPositive(new ResultConfirmListener(this));
            confirmBuilder.onNegative(new EmptyDialogCallback(this));
            confirmBuilder.show();
        }
        else
        {
            Intent intent = new Intent();
            // The list is returned under the key "data" through a Serializable cast, so its
            // runtime type must implement Serializable or the cast throws.
            intent.putExtra("data", (Serializable) activity.fileItems);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
