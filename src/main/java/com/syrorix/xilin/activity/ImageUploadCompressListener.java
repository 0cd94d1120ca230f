/*
 * Receives the result of image compression and uploads the compressed file as a multipart form to
 * the image-materials endpoint. The upload callback is tagged with this image's position and with
 * the activity's selectedIndex as it stands when compression finishes, so the reply can be matched
 * to its slot. Start and error events are ignored, so a failed compression sends no request.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.util.AppHttpClient;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import me.shaohui.advancedluban.OnCompressListener;

class ImageUploadCompressListener implements OnCompressListener {
    final SealApplyClickListener parent;
    final int position;

    ImageUploadCompressListener(SealApplyClickListener sealApplyClickListener, int i) {
        parent = sealApplyClickListener;
        position = i;
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(File file) {
        FileInputStream fileInputStream;
        try {
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // If the compressed file cannot be opened, the stack trace is printed and the upload
            // still goes ahead with a null stream.
            fileInputStream = null;
        }
        RequestParams requestParams = new RequestParams();
        requestParams.put("file", fileInputStream);
        requestParams.put("type", 3);
        AsyncHttpClient httpClient = new AppHttpClient();
        JsonResponseHandler sealApplyUploadCallback = new SealApplyUploadCallback(this);
        sealApplyUploadCallback.setPosition(position);
        sealApplyUploadCallback.setBatchIndex(parent.activity.selectedIndex);
        httpClient.post(ServerConfig.apiBase + "/xilin/uploadImgMaterials/", requestParams, sealApplyUploadCallback);
    }
}
