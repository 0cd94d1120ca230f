/*
 * Luban compression callback for CompleteInfoActivity. When compression succeeds, the compressed
 * file is opened and sent as a multipart upload to the image-materials endpoint.
 * CompleteInfoUploadCallback handles the server's reply. The start and error callbacks do nothing.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import com.syrorix.xilin.util.SyrorixHttpClient;

import com.loopj.android.http.RequestParams;
import me.shaohui.advancedluban.OnCompressListener;

class CompleteInfoImageUploadCallback implements OnCompressListener {
    final CompleteInfoActivity activity;

    CompleteInfoImageUploadCallback(CompleteInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        FileInputStream fin = null;
        try {
            fin = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams();
        // The stream goes out as the multipart part named "file", next to a numeric "type" field.
        params.put("file", fin);
        params.put("type", 1);
        SyrorixHttpClient client = new SyrorixHttpClient();
        // The reply callback gets this listener as its owner, so it can reach the activity through
        // the activity field.
        client.uploadFile(ServerConfig.apiBase + "/xilin/uploadImgMaterials/", params, new CompleteInfoUploadCallback(this));
    }

    @Override
    public void onError(Throwable e) {

    }
}
