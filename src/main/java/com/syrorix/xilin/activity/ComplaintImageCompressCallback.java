/*
 * Receives the compressed image from Luban for one position of a complaint submission and posts it
 * as a multipart upload of type 3 to the uploadImgMaterials endpoint. The reply goes to a
 * TousuSubmitCallback built around this object, tagged with the image index and the activity's
 * current selectedIndex. onStart and onError do nothing, so an image that fails to compress is
 * never uploaded.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.util.ApiHttpClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Uploads one processed image file. The index given at construction travels with the response
 * handler.
 */
class ComplaintImageCompressCallback implements me.shaohui.advancedluban.OnCompressListener {
    /**
     * owner and outer hold the same listener; onSuccess reads the activity through owner.
     */
    final ComplaintSubmitListener owner;
    final ComplaintSubmitListener outer;
    /**
     * Position of this image in the batch, fixed at construction, so each file gets its own
     * callback.
     */
    final int index;

    ComplaintImageCompressCallback(ComplaintSubmitListener owner, int index) {
        this.owner = owner;
        this.outer = owner;
        this.index = index;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("file", inputStream);
        params.put("type", 3);
        // A new client is made for each file, so each image goes out as its own request.
        com.loopj.android.http.AsyncHttpClient client = new ApiHttpClient();
        JsonResponseHandler handler = new TousuSubmitCallback(this);
        // The index and the activity's batch (selectedIndex) go on the handler, so the response
        // identifies which image and submit round it belongs to.
        handler.setIndex(index);
        handler.setTag(owner.activity.selectedIndex);
        client.post(ServerConfig.apiBase + "/xilin/uploadImgMaterials/", params, handler);
    }

    @Override
    public void onError(Throwable e) {

    }
}
