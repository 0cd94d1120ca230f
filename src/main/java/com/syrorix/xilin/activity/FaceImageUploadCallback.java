package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import com.syrorix.xilin.util.SyrorixHttpClient;

import f.n.a.a.v;
import k.a.a.h_2;

/**
 * onSuccess uploads the given File as the "file" field. onStart and onError do nothing.
 */
class FaceImageUploadCallback implements h_2 {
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
        v params = new v();
        params.a("file", stream);
        SyrorixHttpClient client = new SyrorixHttpClient();
        // UploadResponseHandler receives this callback as its owner.
        client.upload(ServerConfig.apiBase + "/xilin/uploadPersonnelFace", params, new UploadResponseHandler(this));
    }

    @Override
    public void onError(Throwable e) {
    }
}
