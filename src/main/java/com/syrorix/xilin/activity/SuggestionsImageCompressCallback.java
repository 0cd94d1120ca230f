/*
 * Luban compression listener for one selected suggestion image. When the compressed file arrives,
 * it is posted as a multipart file to the image-material upload endpoint. The upload is tagged
 * with its slot index and the activity's current flag, so SuggestionsImageUploadCallback can place
 * the result and ignore stale rounds.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.util.ApiHttpClient;

/**
 * After a file is ready, uploads it as material type 3. Start and error events are ignored, so
 * failures show nothing.
 */
class SuggestionsImageCompressCallback implements me.shaohui.advancedluban.OnCompressListener {
    final PublishSuggestionsClickListener outer;
    /**
     * Holds the same listener as outer; the upload callback reaches the activity through outer.
     */
    final PublishSuggestionsClickListener task;
    /**
     * The zero-based slot in the activity's uploadedImages that this image fills.
     */
    final int index;

    SuggestionsImageCompressCallback(PublishSuggestionsClickListener publishSuggestionsClickListener, int imageIndex) {
        outer = publishSuggestionsClickListener;
        task = publishSuggestionsClickListener;
        index = imageIndex;
    }

    @Override
    public void onStart() {

    }


    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onSuccess(File file) {
        FileInputStream fileInputStream = null;
        try {
            // The stream is passed to RequestParams, which reads it when the request is sent; it
            // is not closed in this method.
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        com.loopj.android.http.RequestParams requestParams = new com.loopj.android.http.RequestParams();
        requestParams.put("file", fileInputStream);
        requestParams.put("type", 3);
        com.loopj.android.http.AsyncHttpClient httpClient1 = new ApiHttpClient();
        // The handler is given this upload's index and the activity's current round (flag), so the
        // index must be the slot this upload was started for.
        JsonResponseHandler handler = new SuggestionsImageUploadCallback(this);
        handler.setPosition(index);
        // flag is read when compression finishes, not when it started, so the upload is tagged
        // with whatever round is current at that moment.
        handler.setRequestId(outer.activity.flag);
        httpClient1.post(ServerConfig.apiBase + "/xilin/uploadImgMaterials/", requestParams, handler);
    }

}
