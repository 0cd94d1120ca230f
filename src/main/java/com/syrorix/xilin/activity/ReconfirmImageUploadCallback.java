/*
 * Receives one Luban-compressed image for ReconfirmUploadClickListener and posts it to the image
 * upload endpoint. The reply goes to ReconfirmUploadResponseCallback. That handler is given this
 * callback, the image type and the activity's current pickCount, so it can drop replies from an
 * older round.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.util.AppHttpClient;

/**
 * Compression callback. When compression succeeds, it uploads the compressed file.
 */
class ReconfirmImageUploadCallback implements me.shaohui.advancedluban.OnCompressListener {
    final ReconfirmUploadClickListener uploader;
    /** The same click listener, under the name the submit callback reads it by. */
    final ReconfirmUploadClickListener parent;
    final int imageType;

    ReconfirmImageUploadCallback(ReconfirmUploadClickListener activity, int type) {
        this.uploader = activity;
        this.parent = activity;
        this.imageType = type;
    }

    /**
     * onStart and onError do nothing, so a failed compression yields no upload and no message.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File compressed) {
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(compressed);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("file", inputStream);
        // type 3 is sent for every upload from this class. imageType only reaches the response
        // handler.
        params.put("type", 3);
        // Each upload gets a new AppHttpClient, so uploads share no client instance.
        com.loopj.android.http.AsyncHttpClient httpClient = new AppHttpClient();
        JsonResponseHandler callback = new ReconfirmUploadResponseCallback(this);
        callback.setImageType(imageType);
        // The handler gets the upload round (pickCount) and the image index, so it can drop a stale
        // reply and record where the result belongs.
        callback.setRequestRound(uploader.activity.pickCount);
        // The post is asynchronous: onSuccess returns at once, and the reply reaches the handler
        // later.
        httpClient.post(ServerConfig.apiBase + "/xilin/uploadImgMaterials/", params, callback);
    }

    @Override
    public void onError(Throwable e) {

    }

}
