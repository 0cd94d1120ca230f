/*
 * Receives the paths picked in the multi-select storage chooser and adds each new file to
 * FileUploadActivity's fileItems as an entry that is not yet uploaded. A file counts as a
 * duplicate when its MD5 digest matches one already held in an entry's uploadUrl field. New
 * entries go in before the list's last element, and the submit button and adapter are refreshed
 * after each insert.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.bean.UploadFileInfo;
import com.syrorix.xilin.bean.UploadStatus;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.FileMd5Utils;

import java.io.File;
import java.util.ArrayList;

class FileSelectCallback implements com.codekidlabs.storagechooser.StorageChooser.OnMultipleSelectListener {
    FileSelectCallback(FileUploadActivity fileUploadActivity) {
        this.activity = fileUploadActivity;
    }

    final FileUploadActivity activity;

    @Override
    public void onDone(ArrayList<String> items) {
        for (String item : items) {
            String md5 = FileMd5Utils.computeMd5(new File(item));
            boolean isExist = false;
            // Compares the digest with every existing entry; the loop keeps running after a match.
            for(int i=0; i<activity.fileItems.size(); ++i){
                if(TextUtils.equals(md5, activity.fileItems.get(i).getUploadUrl())){
                    isExist = true;
                }
            }
            if(isExist){
                continue;
            }
            // The cap is the intent's maxSize extra, or 0 if absent. Once the list size exceeds
            // it, a toast shows the cap and the remaining selected paths are dropped.
            if (activity.fileItems.size() > activity.getIntent().getIntExtra("maxSize", 0)) {
                Toast.makeText(activity, "最多上传" + activity.getIntent().getIntExtra("maxSize", 0) + "个文件", Toast.LENGTH_SHORT).show();
                return;
            }
            UploadFileInfo uploadFileInfo = new UploadFileInfo();
            uploadFileInfo.setUploadStatus(UploadStatus.NOT_UPLOAD);
            uploadFileInfo.setType(activity.getFileTypeByExtension(item));
            uploadFileInfo.setPath(item);
            uploadFileInfo.setFileName(AppUtils.getFileName(item));
            // Files over 5 MB (5,242,880 bytes) are still added, but they are marked as too large.
            if (new File(item).length() > 5 * 1024 * 1024) {
                uploadFileInfo.setUploadStatus(UploadStatus.UPLOAD_FILE_TOO_LARGE);
            }
            uploadFileInfo.setUploadUrl(md5);
            // Inserting at size()-1 keeps the current last element at the end, so [A, last]
            // becomes [A, new, last]. fileItems must not be empty, or the index is -1 and the call
            // throws.
            activity.fileItems.add(activity.fileItems.size() - 1, uploadFileInfo);
            activity.refreshSubmitButton();
            activity.adapter.notifyDataSetChanged();
        }
    }
}
