package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import com.syrorix.xilin.bean.UploadResponseHandler;
import com.syrorix.xilin.util.AppHttpClient;

/**
 * Compression callback. When compression succeeds, it uploads the compressed file.
 */
class ImageUploadCallback6 implements k.a.a.h_2 {
    final ReconfirmUploadClickListener uploader;
    final int imageType;

    ImageUploadCallback6(ReconfirmUploadClickListener activity, int type) {
        this.uploader = activity;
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
        f.n.a.a.v params = new f.n.a.a.v();
        params.a("file", inputStream);
        // type 3 is sent for every upload from this class. imageType only reaches the response
        // handler.
        params.a("type", 3);
        f.n.a.a.d_2 httpClient = new AppHttpClient();
        UploadResponseHandler callback = new ImageUploadCallback5(this);
        callback.setImageType(imageType);
        // The handler gets the activity's uploadResults list and the image type, so it can record
        // where the result belongs.
        callback.setUploadResults(uploader.activity.uploadResults);
        httpClient.a(ServerConfig.apiBase + "/xilin/uploadImgMaterials/", params, callback);
    }

    @Override
    public void onError(Throwable e) {

    }

}
