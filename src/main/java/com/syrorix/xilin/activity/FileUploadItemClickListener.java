/*
 * Item-click handler for FileUploadActivity's file list that reacts only to the entry whose status
 * is UPLOAD_ADD_FILE. If write access to external storage is already granted, it opens the
 * activity's file picker. Otherwise it only requests storagePermissions, so that tap does not open
 * the picker.
 */
package com.syrorix.xilin.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syrorix.xilin.bean.UploadStatus;
import com.syrorix.xilin.listener.ItemClickListener;

class FileUploadItemClickListener implements ItemClickListener {
    final FileUploadActivity activity;

    FileUploadItemClickListener(FileUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (activity.fileItems.get(position).getStatus() == UploadStatus.UPLOAD_ADD_FILE) {
            if (ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Android passes request code 137 back to the activity's permission-result
                // callback, where this request can be recognised.
                ActivityCompat.requestPermissions(
                        activity,
                        FileUploadActivity.storagePermissions,
                        137
                );
            } else
                activity.openFilePicker();
        }
    }
}
