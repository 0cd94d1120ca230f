package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.util.AppHttpClient;

import f.n.a.a.d_2;
import f.n.a.a.v;
import k.a.a.h_2;

/**
 * Uploads the file passed to onSuccess as type 3, along with the slot position and the activity's
 * request tag.
 */
class ImageUploadCompressListener implements h_2 {
    final SealApplyClickListener owner;
    final int position;

    ImageUploadCompressListener(SealApplyClickListener sealApplyClickListener, int i) {
        owner = sealApplyClickListener;
        position = i;
    }

    /**
     * Errors and start events are ignored: no toast, and no upload.
     */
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
            // A missing file leaves the stream null, and the request is still sent.
            fileInputStream = null;
        }
        v requestParams = new v();
        requestParams.a("file", fileInputStream);
        requestParams.a("type", 3);
        d_2 httpClient = new AppHttpClient();
        JsonResponseHandler sealApplyUploadCallback = new SealApplyUploadCallback(this);
        // The callback keeps the position and the request tag as they were when the upload was
        // sent.
        sealApplyUploadCallback.setPosition(position);
        sealApplyUploadCallback.setRequestTag(owner.activity.requestTag);
        httpClient.a(ServerConfig.apiBase + "/xilin/uploadImgMaterials/", requestParams, sealApplyUploadCallback);
    }
}
