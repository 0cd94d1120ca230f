/*
 * Compression callback for one selected image in the publish flow of XunqiuPublishClickListener's
 * activity. Once compression succeeds, it records the compressed file's width and height in the
 * activity's imageBeans slot for its index. It then uploads the file as form data, with type 3, to
 * the image materials endpoint. The reply goes to SeekHelpPublishCallback, tagged with this
 * image's index and with the activity's imageCount as its batch index.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;

class ImageUploadSuccessHandler implements me.shaohui.advancedluban.OnCompressListener {
    final XunqiuPublishClickListener owner;
    final int index;
    /** The same listener, as the publish reply handler reads it. */
    final XunqiuPublishClickListener listener;

    ImageUploadSuccessHandler(XunqiuPublishClickListener owner, int index) {
        this.owner=owner;
        this.index=index;
        this.listener=owner;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        int[] size= AppUtils.getImageSize(file.getPath());
        // A fresh ImageFile is put in this slot before the upload starts; size[0] is taken as the
        // width and size[1] as the height.
        owner.activity.imageBeans[index] =new ImageFile();
        owner.activity.imageBeans[index].setWidth(size[0]);
        owner.activity.imageBeans[index].setHeight(size[1]);
        FileInputStream is = null;
        try {
            is = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("file", is);
        params.put("type", 3);
        com.loopj.android.http.AsyncHttpClient client = new SyrorixHttpClient();
        JsonResponseHandler fileUploadResponseHandler=new SeekHelpPublishCallback(this);
        fileUploadResponseHandler.setIndex(index);
        fileUploadResponseHandler.setBatchIndex(owner.activity.imageCount);
        client.post(ServerConfig.apiBase + "/xilin/uploadImgMaterials/", params, fileUploadResponseHandler);
    }

    @Override
    public void onError(Throwable throwable) {

    }
}
