/*
 * Receives the compressed cover image from the Luban compression started by
 * FabuFuwuPublishClickListener. It puts a fresh coverBean on the activity carrying the compressed
 * image's size. It then posts the file with type 4 to the uploadImgMaterials endpoint and leaves
 * the reply to FabuFuwuUploadCallback. onStart and onError do nothing, so a failed compression
 * sends nothing.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.utils.ApiHttpClient;
import com.syrorix.xilin.util.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Uploads a compressed image and records its width and height on the owner activity's imageFile.
 */
class FabuFuwuCoverUploadCallback implements me.shaohui.advancedluban.OnCompressListener {

    final FabuFuwuPublishClickListener owner;

    FabuFuwuCoverUploadCallback(FabuFuwuPublishClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File compressFile) {
        // The size is measured on the compressed file, so it matches the image that is actually
        // sent.
        int[] imageSize = AppUtils.getImageSize(compressFile.getPath());
        // A new ImageFile replaces any coverBean left from an earlier attempt, so old paths on it
        // are dropped.
        owner.activity.coverBean = new ImageFile();
        owner.activity.coverBean.setWidth(imageSize[0]);
        owner.activity.coverBean.setHeight(imageSize[1]);
        // If the file cannot be opened, the trace is printed, the stream stays null, and the
        // request is still sent.
        FileInputStream photoStream = null;
        try {
            photoStream = new FileInputStream(compressFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("file", photoStream);
        // The cover upload sends type 4, while the message image upload in
        // FabuXiaoxiImageUploadCallback sends type 3.
        params.put("type", 4);
        // A new client is created for each upload.
        com.loopj.android.http.AsyncHttpClient client = new ApiHttpClient();
        JsonResponseHandler fabuFuwuUploadCallback = new FabuFuwuUploadCallback(this);
        // The response handler carries the activity's materialData as its tag.
        fabuFuwuUploadCallback.setTag(owner.activity.pickerState);
        client.post(ServerConfig.apiBase + "/xilin/uploadImgMaterials/", params, fabuFuwuUploadCallback);
    }

    /**
     * Compression errors produce no message to the user.
     */
    @Override
    public void onError(Throwable e) {
    }
}
