/*
 * Uploads one photo compressed by Luban for CaiwuPaymentPublishClickListener, posting it with type
 * 3 to the uploadImgMaterials endpoint. PublishRecordCallback handles the reply and is tagged with
 * this image's position and a submit count. onStart and onError have empty bodies.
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

class PhotoUploadCallback implements OnCompressListener {
    final CaiwuPaymentPublishClickListener owner;
    final int position;
    /** The same listener, under the name the publish reply handler reads. */
    final CaiwuPaymentPublishClickListener parent;
    PhotoUploadCallback(final CaiwuPaymentPublishClickListener CaiwuPaymentPublishClickListener,final int position){
            // owner and parent point to the same listener, so either name reaches the same
            // activity and state.
            owner=CaiwuPaymentPublishClickListener;
            parent=CaiwuPaymentPublishClickListener;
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
        // The file stream and type go in as multipart fields in one RequestParams.
        params.put("file", fis);//key值是自定义的
        params.put("type", 3);//key值是自定义的

        AsyncHttpClient client = new SyrorixHttpClient();

        JsonResponseHandler handler = new PublishRecordCallback(this);
        handler.setPosition(position);
        // The expected total passed on is maxImageCount, read through owner.activity at the time
        // this image finishes compressing.
        handler.setSubmitCount(owner.activity.maxImageCount);
        String fileurl = ServerConfig.apiBase + "/xilin/uploadImgMaterials/";//文件上传路径
        client.post(fileurl, params, handler);
    }

    @Override
    public void onError(Throwable e) {

    }
}
