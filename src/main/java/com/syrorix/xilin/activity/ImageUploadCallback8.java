package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import com.syrorix.xilin.util.SyrorixHttpClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Once the image file is ready, uploads it with "type" 3. The reply callback carries this image's
 * index and the uploadSerial current at this moment.
 */
class ImageUploadCallback8 implements k.a.a.h_2 {
    final FabuWuyeBaoxiuClickListener outer;
    final int index;

    ImageUploadCallback8(FabuWuyeBaoxiuClickListener outer,int index){
        this.outer=outer;
        this.index=index;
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

        f.n.a.a.v params = new f.n.a.a.v();
        params.a("file", stream);
        params.a("type", 3);
        f.n.a.a.d_2 client = new SyrorixHttpClient();
        RepairPublishCallback callback = new RepairPublishCallback(this);
        callback.setIndex(this.index);
        callback.setTag(this.outer.activity.uploadSerial);
        client.a(ServerConfig.apiBase + "/xilin/uploadImgMaterials/", params, callback);
    }

    @Override
    public void onError(Throwable error) {
    }
}
