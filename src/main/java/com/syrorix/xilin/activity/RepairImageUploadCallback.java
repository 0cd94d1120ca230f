/*
 * A Luban compression listener for one picture of a FabuWuyeBaoxiuClickListener publish. On
 * success it posts the compressed file to the upload endpoint and hands the reply to
 * RepairPublishCallback.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import com.syrorix.xilin.util.SyrorixHttpClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Once the image file is ready, uploads it with "type" 3. The reply callback carries this image's
 * index and the selectedIndex (publish batch) current at this moment.
 */
class RepairImageUploadCallback implements me.shaohui.advancedluban.OnCompressListener {
    final FabuWuyeBaoxiuClickListener outer;
    /** The same click listener, under the name the publish callback reads it by. */
    final FabuWuyeBaoxiuClickListener owner;
    /**
     * The position of this picture among the chosen ones, fixed when its compression is launched.
     */
    final int index;

    RepairImageUploadCallback(FabuWuyeBaoxiuClickListener outer,int index){
        this.outer=outer;
        this.owner=outer;
        this.index=index;
    }
    /**
     * onStart and onError are empty, so a failed compression sends no upload for this index.
     */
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

        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("file", stream);
        params.put("type", 3);
        // Every picture gets a new SyrorixHttpClient.
        com.loopj.android.http.AsyncHttpClient client = new SyrorixHttpClient();
        RepairPublishCallback callback = new RepairPublishCallback(this);
        callback.setIndex(this.index);
        // selectedIndex is read when compression finishes, so if a newer publish started in the
        // meantime, this reply carries the newer batch tag.
        callback.setTag(this.outer.activity.selectedIndex);
        client.post(ServerConfig.apiBase + "/xilin/uploadImgMaterials/", params, callback);
    }

    @Override
    public void onError(Throwable error) {
    }
}
