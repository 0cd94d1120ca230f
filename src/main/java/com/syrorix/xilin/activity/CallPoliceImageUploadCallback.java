/*
 * Compression listener for one picked image. PublishCallPoliceClickListener creates one per image
 * with its position, and onSuccess uploads the compressed file. The upload goes through a new
 * ApiHttpClient, and its reply goes to PoliceUploadCallback, which is given the position and the
 * request sequence. onStart and onError do nothing, so an image that fails to compress is never
 * uploaded and no message is shown.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.util.ApiHttpClient;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import me.shaohui.advancedluban.OnCompressListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Per-image callback. onSuccess posts the given file to the image-materials endpoint, tagged with
 * its position and with the activity's requestSeq as it is at send time.
 */
class CallPoliceImageUploadCallback implements OnCompressListener {

    CallPoliceImageUploadCallback(PublishCallPoliceClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    final PublishCallPoliceClickListener owner;
    private final int position;

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {

        FileInputStream stream = null;
        try {
            stream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams();
        params.put("file", stream);
        params.put("type", 3);
        // Each image gets its own client and request, so uploads run on their own and may finish
        // in any order.
        AsyncHttpClient httpClient = new ApiHttpClient();
        JsonResponseHandler callback = new PoliceUploadCallback(this);
        callback.setPosition(position);
        // The value is read when onSuccess runs, so a later change to activity.selectedIndex does not
        // alter what this request carries.
        callback.setRequestSeq(owner.activity.selectedIndex);
        httpClient.post(ServerConfig.apiBase + "/xilin/uploadImgMaterials/", params, callback);
    }

    @Override
    public void onError(Throwable e) {
    }
}
