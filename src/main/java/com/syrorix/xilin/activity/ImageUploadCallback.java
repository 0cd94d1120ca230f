package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.util.ApiHttpClient;

import f.n.a.a.d_2;
import f.n.a.a.v;

class ImageUploadCallback implements k.a.a.h_2 {

    final PublishClickListener owner;
    final int position;

    ImageUploadCallback(PublishClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onStart() {

    }

    /**
     * A file that cannot be opened leaves is null, and the request is still sent with it.
     */
    @Override
    public void onSuccess(File file) {
        FileInputStream is = null;
        try {
            is = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        v params = new v();
        params.a("file", is);
        params.a("type", 3);
        d_2 client = new ApiHttpClient();
        JsonResponseHandler handler = new PublishMessageResponseHandler(
                this);
        // The position tells the handler which slot of the activity's shared uploadResults this
        // image's result belongs to.
        handler.setPosition(position);
        handler.setUploadResults(owner.publishActivity.uploadResults);
        client.a(ServerConfig.apiBase + "/xilin/uploadImgMaterials/", params, handler);
    }

    /**
     * Failures produce no upload and no callback for this position.
     */
    @Override
    public void onError(Throwable e) {

    }
}
