/*
 * Luban compression listener for one image of the minutes being published. Once compression yields
 * a file, onSuccess uploads it straight away through a MinutesUploadCallback. That callback is
 * given this image's position and, as its batch index, the activity's imageCount. owner links to
 * MinutesPublishListener and, through it, to the activity.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.utils.ApiHttpClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Uploads the file given to onSuccess as type 3, and the stored position ties the result to this
 * image's slot.
 */
class MinutesImageUploadCallback implements me.shaohui.advancedluban.OnCompressListener {
    final MinutesPublishListener owner;
    final int position;

    MinutesImageUploadCallback(MinutesPublishListener minutesPublishListener, int position) {
        this.owner = minutesPublishListener;
        this.position = position;
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(File file) {
        FileInputStream fileInputStream;
        try {
            // If the file cannot be opened, the stack trace is printed and null goes into the
            // request parameters below.
            fileInputStream = new FileInputStream(file);
        }
        catch (FileNotFoundException fileNotFoundException) {
            fileNotFoundException.printStackTrace();
            fileInputStream = null;
        }
        com.loopj.android.http.RequestParams requestParams = new com.loopj.android.http.RequestParams();
        requestParams.put("file", fileInputStream);
        requestParams.put("type", 3);
        com.loopj.android.http.AsyncHttpClient httpClient = new ApiHttpClient();
        JsonResponseHandler jsonResponseHandler = new MinutesUploadCallback(this);
        // Each callback instance carries its own fixed position, so concurrent uploads writing
        // into the shared uploadedImages list do not share one index.
        jsonResponseHandler.setPosition(this.position);
        jsonResponseHandler.setBatchIndex(this.owner.activity.imageCount);
        // The URL is ServerConfig.apiBase plus the upload path, and the reply is handled by
        // MinutesUploadCallback.
        httpClient.post(ServerConfig.apiBase + "/xilin/uploadImgMaterials/", requestParams, jsonResponseHandler);
    }
}
