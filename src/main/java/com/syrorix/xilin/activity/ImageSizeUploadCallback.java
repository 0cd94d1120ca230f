/*
 * Receives one compressed image from the Luban compressor for SubmitClickListener's activity. It
 * records the image's width and height in imageBeans at this callback's position, then uploads the
 * file as type 2. CommitteeSubmitCallback handles the reply, tagged with the position and the
 * current uploadIndex.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.util.ApiHttpClient;
import com.syrorix.xilin.util.AppUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

class ImageSizeUploadCallback implements me.shaohui.advancedluban.OnCompressListener {

    final SubmitClickListener owner;
    final int position;

    ImageSizeUploadCallback(SubmitClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        // wh holds width, then height. The imageBeans slot gets a new ImageFile, so any earlier
        // entry at this position is replaced.
        int[] wh = AppUtils.getImageSize(file.getPath());
        owner.activity.imageBeans[position] = new ImageFile();
        owner.activity.imageBeans[position].setWidth(wh[0]);
        owner.activity.imageBeans[position].setHeight(wh[1]);

        FileInputStream is = null;
        try {
            is = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams();
        params.put("file", is);
        // Type 2 distinguishes this upload from the type 3 that ImageUploadCallback sends to the
        // same endpoint.
        params.put("type", 2);
        AsyncHttpClient client = new ApiHttpClient();
        JsonResponseHandler handler = new CommitteeSubmitCallback(this);
        // The position keys this image's result into the activity's imageBeans; the batch is uploadIndex.
        handler.setPosition(position);
        handler.setRequestIndex(owner.activity.uploadIndex);
        client.post(ServerConfig.apiBase + "/xilin/uploadImgMaterials/",
                params, handler);
    }

    @Override
    public void onError(Throwable e) {

    }
}
