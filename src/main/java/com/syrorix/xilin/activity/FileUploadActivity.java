/*
 * Attachment manager. fileItems is shown by FileUploadAdapter, and hasPendingUploads and
 * copyItemsForUpload treat its last entry as the add-file entry. Files come from a StorageChooser
 * dialog. copyItemsForUpload snapshots the list into uploadQueue, and uploadNextFile posts the
 * first NOT_UPLOAD entry there, remembering it in currentUploadItem so that
 * updateCurrentItemStatus and updateUploadResult can write the outcome back to fileItems. Leaving
 * with the back key returns fileItems as RESULT_OK under "data", asking first if any file has not
 * succeeded.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.FileUploadAdapter;
import com.syrorix.xilin.bean.UploadFileInfo;
import com.syrorix.xilin.bean.UploadStatus;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.utils.ApiHttpClient;
import com.syrorix.xilin.util.AppUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FileUploadActivity extends AuthBaseActivity {

    CustTitle title;

    RecyclerView fileList;

    List<UploadFileInfo> fileItems = new ArrayList<>();
    /**
     * uploadQueue holds new copy objects, not the fileItems objects, so its status changes reach
     * the screen only through the two update methods.
     */
    List<UploadFileInfo> uploadQueue = new ArrayList<>();
    FileUploadAdapter adapter;
    /**
     * Set by uploadNextFile. Both update methods dereference it, so they must only run after an
     * upload has started.
     */
    UploadFileInfo currentUploadItem = null;

    /**
     * Writes status to the queue copy and to the first fileItems entry whose getUploadUrl() is the
     * same object, since == compares references. It then refreshes the button and the list once.
     */
    public void updateCurrentItemStatus(UploadStatus status){
        currentUploadItem.setUploadStatus(status);
        int size = fileItems.size();
        for (int i = 0; i < size; i++) {
            if(currentUploadItem.getUploadUrl() == fileItems.get(i).getUploadUrl()) {
                fileItems.get(i).setUploadStatus(status);
                refreshSubmitButton();
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * The suffix list admits office documents, pdf, txt and five image types. Single selections go
     * to FilePickCallback and multiple selections to FileSelectCallback.
     */
    public void openFilePicker(){
        ArrayList<String> suffixes = new ArrayList<>();
        suffixes.add("ppt");
        suffixes.add("pptx");
        suffixes.add("xls");
        suffixes.add("xlsx");
        suffixes.add("doc");
        suffixes.add("docx");
        suffixes.add("pdf");
        suffixes.add("txt");
        suffixes.add("png");
        suffixes.add("jpg");
        suffixes.add("jpeg");
        suffixes.add("bmp");
        suffixes.add("gif");
        com.codekidlabs.storagechooser.StorageChooser.Theme themeConfig = new com.codekidlabs.storagechooser.StorageChooser.Theme(this);
        themeConfig.setScheme(getResources().getIntArray(R.array.color));

        com.codekidlabs.storagechooser.StorageChooser.Builder builder = new com.codekidlabs.storagechooser.StorageChooser.Builder();
        builder.withActivity(this);
        builder.withFragmentManager(getFragmentManager());
        builder.setType("file");
        builder.allowCustomPath(true);
        builder.setTheme(themeConfig);
        builder.filter(com.codekidlabs.storagechooser.StorageChooser.FileType.ARCHIVE);
        builder.customFilter(suffixes);
        com.codekidlabs.storagechooser.StorageChooser picker = builder.build();
        picker.setOnSelectListener(new FilePickCallback(this));
        picker.setOnMultipleSelectListener(new FileSelectCallback(this));
        picker.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For request code 137 only the first grant result is checked before the picker opens;
        // every other code goes to the superclass.
        if (requestCode == 137) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFilePicker();
            } else {
                Toast.makeText(FileUploadActivity.this, "权限获取失败！", Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Scans all but the last entry for NOT_UPLOAD or UPLOAD_FAIL. Example: [done, failed,
     * add-file] returns true. With only the add-file entry, or an empty list, the loop body never
     * runs and the method returns false.
     */
    public boolean hasPendingUploads() {
        int size = fileItems.size();
        boolean hasImages = false;
        for (int i = 0; i < size - 1; i++) {
            if(fileItems.get(i).getUploadStatus() == UploadStatus.NOT_UPLOAD || fileItems.get(i).getUploadStatus() == UploadStatus.UPLOAD_FAIL) {
                hasImages = true;
                break;
            }
        }
        return hasImages;
    }

    /**
     * Rebuilds uploadQueue from all but the last fileItems entry, copying URL, name, path and
     * status into new objects. It then turns UPLOAD_FAIL into NOT_UPLOAD so uploadNextFile retries
     * failed files. UPLOAD_SUCCESS and UPLOADING entries keep their status and are not picked
     * again.
     */
    public void copyItemsForUpload() {
        uploadQueue.clear();
        int size = fileItems.size() - 1;
        for (int i = 0; i < size; i++) {
            UploadFileInfo newItem = fileItems.get(i);
            UploadFileInfo itemCopy = new UploadFileInfo();
            itemCopy.setUploadUrl(newItem.getUploadUrl());
            itemCopy.setFileName(newItem.getFileName());
            itemCopy.setPath(newItem.getPath());
            itemCopy.setUploadStatus(newItem.getUploadStatus());
            uploadQueue.add(itemCopy);
        }
        for (int i = 0; i < size; i++) {
            if(uploadQueue.get(i).getUploadStatus() == UploadStatus.UPLOAD_FAIL) {
                uploadQueue.get(i).setUploadStatus(UploadStatus.NOT_UPLOAD);
            }
        }

    }

    static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_upload);
        ButterKnife.bind(this);

        title.setLeftImage(R.drawable.ic_back_pink_small);
        title.setRightText("上传");
        title.setRightTextColor(getResources().getColor(R.color.divider));
        title.setRightTextViewEnable(false);
        title.setOnClickRightListener(new FileUploadClickListener(this));
        title.setCenterText("添加附件");
        title.setOnClickLeftListener(new FileUploadBackListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        fileList.setLayoutManager(layoutManager);
        // The adapter is built on the initial list. If an incoming list replaces fileItems below,
        // setItems is what hands the adapter the new one.
        adapter = new FileUploadAdapter(fileItems, new FileUploadItemClickListener(this), new FileUploadRemoveListener(this), new UploadStateEmptyItemClickListener(this));
        fileList.setAdapter(adapter);
        // A non-empty "data" extra restores an earlier list as it is. Otherwise a lone
        // UPLOAD_ADD_FILE entry is added, so the list still has its trailing entry.
        List<UploadFileInfo> items2 = (List<UploadFileInfo>) getIntent().getSerializableExtra("data");
        if (items2 != null && items2.size() != 0) {
            this.fileItems = (List<UploadFileInfo>) getIntent().getSerializableExtra("data");
            adapter.setItems(fileItems);
        } else {
            UploadFileInfo newItem = new UploadFileInfo();
            newItem.setUploadStatus(UploadStatus.UPLOAD_ADD_FILE);
            fileItems.add(newItem);
        }
        // Runs after fileItems is settled, so the upload button reflects any restored entries.
        refreshSubmitButton();
        adapter.notifyDataSetChanged();

    }

    /**
     * The button is enabled and highlighted only while hasPendingUploads reports a file that is
     * waiting or has failed.
     */
    public void refreshSubmitButton() {
        if (hasPendingUploads()) {
            title.setRightTextColor(getResources().getColor(R.color.webview_header_color));
            title.setRightTextViewEnable(true);
        } else {
            title.setRightTextColor(getResources().getColor(R.color.divider));
            title.setRightTextViewEnable(false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Uploads still in flight are first marked UPLOAD_FAIL, so they count as not done. Any
        // entry other than UPLOAD_SUCCESS or UPLOAD_ADD_FILE then brings up the confirm dialog
        // instead of returning the list.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            boolean allSuccess = true;
            for (UploadFileInfo fileItem : fileItems) {
                if (fileItem.getUploadStatus() == UploadStatus.UPLOADING) {
                    fileItem.setUploadStatus(UploadStatus.UPLOAD_FAIL);
                }
                if (fileItem.getUploadStatus() != UploadStatus.UPLOAD_SUCCESS && fileItem.getUploadStatus() != UploadStatus.UPLOAD_ADD_FILE) {
                    allSuccess = false;
                }
            }
            if(!allSuccess){
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.content("有文件还没有上传成功，返回之后这些文件将会被取消上传。是否继续返回?");
                builder.contentColor(Color.BLACK);
                builder.positiveText("继续返回");
                builder.negativeText("等一下");
                builder.onPositive(new FileUploadConfirmCallback(this));
                builder.onNegative(new FileUploadWaitDialogCallback(this));
                builder.show();
            } else {
                Intent data = new Intent();
                data.putExtra("data", (Serializable) fileItems);
                this.setResult(RESULT_OK, data);
                finish();
            }
        }
        // true is returned for every key code, so the superclass sees no key event, back included.
        return true;
    }

    /**
     * Posts one file per call, the first NOT_UPLOAD entry in uploadQueue, and returns quietly when
     * none is left.
     */
    public void uploadNextFile() {
        com.loopj.android.http.AsyncHttpClient client = new ApiHttpClient();
        // No retries are made. 3600000 * 10 ms is 36,000,000 ms, or ten hours, which still fits in
        // an int.
        client.setMaxRetriesAndTimeout(0, 3600000 * 10);
        client.setConnectTimeout(3600000 * 10);
        client.setResponseTimeout(3600000 * 10);
        int size = uploadQueue.size();
        int index = 0;
        for (; index < size; index++) {
            if(uploadQueue.get(index).getUploadStatus() == UploadStatus.NOT_UPLOAD) {
                break;
            }
        }
        if(index >= size) { //上传完了
            return;
        }

        // Kept so the update methods know which entry the response belongs to.
        currentUploadItem = uploadQueue.get(index);
        File file = new File(currentUploadItem.getPath());
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        client.addHeader("ContentType", "multipart/form-data");
        try {
            params.put("file", file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        client.post(ServerConfig.apiBase + "/xilin/uploadFileMaterials/", params, new FileUploadResponseHandler(this));
    }

    /**
     * Every switch branch assigns result, so the initial 5 is never returned as such. Extensions
     * outside the five groups, including the image types the picker allows, give 0. Example:
     * "xlsx" gives 2.
     */
    public int getFileTypeByExtension(String path){
        int result = 5; //0未知 1doc 2xls 3ppt 4pdf 5txt
        String ext = AppUtils.getFileExtension(path);
        switch(ext){
            case "doc":
            case "docx" :
                result = 1;
                break;
            case "xlsx" :
            case "xls" :
                result = 2;
                break;
            case "pptx" :
            case "ppt" :
                result = 3;
                break;
            case "txt":
                result = 5;
                break;
            case "pdf" :
                result = 4;
                break;
            default:
                result = 0; //未知
                break;
        }
        return result;
    }

    /**
     * Uses the same reference match as updateCurrentItemStatus, and also copies the response's
     * download path onto the matching fileItems entry.
     */
    public void updateUploadResult(UploadStatus status, UploadFileInfo responseItem) {
        currentUploadItem.setUploadStatus(status);
        int size = fileItems.size();
        for (int i = 0; i < size; i++) {
            if(currentUploadItem.getUploadUrl() == fileItems.get(i).getUploadUrl()) {
                fileItems.get(i).setUploadStatus(status);
                fileItems.get(i).setDownloadPath(responseItem.getDownloadPath());
                refreshSubmitButton();
                adapter.notifyDataSetChanged();
                break;
            }
        }

    }
}
