/*
 * Receives an image compressed by Luban and uploads it as a multipart post to the
 * uploadImgMaterials endpoint with type 2. The reply goes to a CourtImageUploadCallback that
 * carries this image's position and the activity's submitCount. onStart and onError have empty
 * bodies.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import me.shaohui.advancedluban.OnCompressListener;

class NewCourtUploadCallback implements OnCompressListener {
    final NewCourtConfirmActivity activity;
    final int position;

    NewCourtUploadCallback(final NewCourtConfirmActivity NewCourtConfirmActivity, final int position){
            activity=NewCourtConfirmActivity;
            this.position=position;
    }
    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        FileInputStream fis = null;

        try {
            fis = new FileInputStream(file);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams();
        // The stream opened above goes in under the "file" key, and RequestParams sends it as
        // multipart content.
        params.put("file", fis);
        params.put("type", 2);

        AsyncHttpClient client = new SyrorixHttpClient();

        JsonResponseHandler handler = new CourtImageUploadCallback(this);
        handler.setPosition(position);
        // submitCount is read when compression finishes for this image, not when the upload round
        // started.
        handler.setSubmitCount(activity.submitCount);
        String fileurl = ServerConfig.apiBase + "/xilin/uploadImgMaterials/";//文件上传路径
        client.post(fileurl, params, handler);
    }

    @Override
    public void onError(Throwable e) {

    }
}
