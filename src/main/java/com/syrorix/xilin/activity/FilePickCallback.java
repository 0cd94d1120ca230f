/*
 * Handles a file picked in the storage chooser for FileUploadActivity. The file is dropped if its
 * MD5 matches one already listed, or rejected with a toast if the list exceeds the intent's
 * maxSize. Otherwise an UploadFileInfo is inserted before the list's last item, and the submit
 * button and adapter are refreshed. The MD5 is stored in the upload URL field, and that field is
 * what the duplicate check compares.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.bean.UploadFileInfo;
import com.syrorix.xilin.bean.UploadStatus;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.FileMd5Utils;

import com.codekidlabs.storagechooser.StorageChooser;

import java.io.File;

class FilePickCallback implements StorageChooser.OnSelectListener {
    final FileUploadActivity activity;

    FilePickCallback(FileUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(String filePath) {
        File file = new File(filePath);
        String md5 = FileMd5Utils.computeMd5(file);
        boolean repeat = false;
        // The loop keeps scanning after a match; any match marks the file as a repeat, and it is
        // dropped without a message.
        for (int i = 0; i < activity.fileItems.size(); i++) {
            if (TextUtils.equals(md5, activity.fileItems.get(i).getUploadUrl())) {
                repeat = true;
            }
        }
        if (repeat) {
            return;
        }
        // maxSize defaults to 0 when the extra is absent; then any non-empty list, e.g. size 1 >
        // 0, shows the toast and rejects the file.
        if (activity.fileItems.size() > activity.getIntent().getIntExtra("maxSize", 0)) {
            Toast.makeText(activity, "最多上传" + activity.getIntent().getIntExtra("maxSize", 0) + "个文件", Toast.LENGTH_SHORT).show();
            return;
        }
        UploadFileInfo info = new UploadFileInfo();
        info.setType(activity.getFileTypeByExtension(filePath));
        info.setUploadStatus(UploadStatus.NOT_UPLOAD);
        info.setPath(filePath);
        info.setFileName(AppUtils.getFileName(filePath));
        // A file over 5 MiB (5,242,880 bytes) is still added to the list, but with the too-large
        // status instead of not-uploaded.
        if (file.length() > 5 * 1024 * 1024L) {
            info.setUploadStatus(UploadStatus.UPLOAD_FILE_TOO_LARGE);
        }
        info.setUploadUrl(md5);
        // 插入到列表最后一项之前
        activity.fileItems.add(activity.fileItems.size() - 1, info);
        activity.refreshSubmitButton();
        activity.adapter.notifyDataSetChanged();
    }

}
