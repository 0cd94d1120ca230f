/*
 * Receives the compressed image from the advancedluban compressor and uploads it as the multipart
 * "file" field to uploadPersonnelFace. UploadResponseHandler, built with this callback, handles
 * the reply. onStart and onError do nothing, so a compression error produces no upload and no
 * message.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import com.syrorix.xilin.util.SyrorixHttpClient;

import com.loopj.android.http.RequestParams;
import me.shaohui.advancedluban.OnCompressListener;

class FaceImageUploadCallback implements OnCompressListener {
    final HeaderImageUploadTask owner;


    FaceImageUploadCallback(HeaderImageUploadTask owner) {
        this.owner = owner;
    }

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
        SyrorixHttpClient client = new SyrorixHttpClient();
        // A new client is made for each upload. The path is appended to ServerConfig.apiBase.
        client.upload(ServerConfig.apiBase + "/xilin/uploadPersonnelFace", params, new UploadResponseHandler(this));
    }

    @Override
    public void onError(Throwable e) {
    }
}
