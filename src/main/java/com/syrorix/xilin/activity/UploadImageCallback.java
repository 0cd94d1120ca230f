/*
 * Uploads an image file once the compressor has finished with it, for the publishing flow of
 * IncomePublishClickListener's activity. The request posts the file with type 3 and is handled by
 * IncomePublishCallback. That callback is tagged with this image's index and the activity's
 * current submitCount. The compressor's start and error events do nothing.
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

class UploadImageCallback implements OnCompressListener {
    final IncomePublishClickListener parent;
    final int index;
    UploadImageCallback(IncomePublishClickListener l,int index) {
        parent = l;
        this.index = index;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        FileInputStream fis=null;
        try {
            fis = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        RequestParams params=new RequestParams();

        params.put("file",fis);
        params.put("type", 3);
        AsyncHttpClient httpClient=new SyrorixHttpClient();
        JsonResponseHandler callback=new IncomePublishCallback(UploadImageCallback.this);
        // The index and task id are set on the handler because the reply arrives later, after
        // other uploads may have started.
        callback.setIndex(index);
        callback.setTaskId(parent.activity.submitCount);
        httpClient.post(ServerConfig.apiBase + "/xilin/uploadImgMaterials/",params,callback);
    }

    @Override
    public void onError(Throwable e) {

    }
}
