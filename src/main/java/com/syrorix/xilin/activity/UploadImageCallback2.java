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
class UploadImageCallback2 implements k.a.a.h_2 {
    final ComplaintSubmitListener owner;
    final int index;

    UploadImageCallback2(ComplaintSubmitListener owner, int index) {
        this.owner = owner;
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
        f.n.a.a.v params = new f.n.a.a.v();
        params.a("file", inputStream);
        params.a("type", 3);
        f.n.a.a.d_2 client = new ApiHttpClient();
        JsonResponseHandler handler = new TousuSubmitCallback(this);
        // The index and the activity's tag go on the handler, so the response identifies which
        // image and screen it belongs to.
        handler.setIndex(index);
        handler.setTag(owner.activity.tag);
        client.a(ServerConfig.apiBase + "/xilin/uploadImgMaterials/", params, handler);
    }

    @Override
    public void onError(Throwable e) {

    }
}
