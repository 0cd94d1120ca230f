/*
 * Receives the result of luban image compression while adding a car and turns a successful result
 * into an upload. Start and error are empty, so a failed compression produces no upload and no
 * message.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import com.syrorix.xilin.util.SyrorixHttpClient;

/**
 * On success, posts the produced file to the image upload endpoint under key "file", with type 1.
 */
class AddCarImageUploadCallback implements me.shaohui.advancedluban.OnCompressListener {
    AddCarClickListener listener;
    AddCarImageUploadCallback(AddCarClickListener l) {
        listener = l;
    }
    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        FileInputStream fis = null;
        try {
            // The open stream goes into RequestParams and is read when the post is sent.
            fis = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("file", fis);
        // type 1 is sent as a plain parameter next to the file part.
        params.put("type", 1);
        // CarPhotoUploadResponseHandler receives this callback as its owner, which lets it reach the
        // add-car listener.
        new SyrorixHttpClient().postParams(ServerConfig.apiBase + "/xilin/uploadImgMaterials/", params, new CarPhotoUploadResponseHandler(this));
    }

    @Override
    public void onError(Throwable e) {

    }
}
