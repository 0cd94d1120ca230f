/*
 * Uploads each image that the Luban compressor returns for PublishClickListener's publish
 * activity. It posts the compressed file to the materials endpoint as type 3.
 * PublishMessageResponseHandler handles the reply, tagged with this image's position and with the
 * activity's selectedIndex as the batch index.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.util.ApiHttpClient;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

class ImageUploadCallback implements me.shaohui.advancedluban.OnCompressListener {

    final PublishClickListener owner;
    final int position;

    ImageUploadCallback(PublishClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        FileInputStream is = null;
        try {
            is = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams();
        params.put("file", is);
        params.put("type", 3);
        AsyncHttpClient client = new ApiHttpClient();
        JsonResponseHandler handler = new PublishMessageResponseHandler(
                this);
        // The position tells the handler which slot of the activity's imageBeans this
        // image's result belongs to.
        handler.setPosition(position);
        // selectedIndex is read when compression finishes, not when this callback was built, so
        // the handler sees its value at that moment.
        handler.setBatchIndex(owner.publishActivity.selectedIndex);
        client.post(ServerConfig.apiBase + "/xilin/uploadImgMaterials/", params, handler);
    }

    @Override
    public void onError(Throwable e) {

    }
}
