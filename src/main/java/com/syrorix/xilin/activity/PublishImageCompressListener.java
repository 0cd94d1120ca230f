package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import me.shaohui.advancedluban.OnCompressListener;

/**
 * Runs once per compressed image. index ties the size record and the upload reply to the same
 * imageFiles slot.
 */
class PublishImageCompressListener implements OnCompressListener {
    final PublishRecommendSubmitListener parent;
    final int index;
    // the submit round that launched this compress
    final int round;

    PublishImageCompressListener(PublishRecommendSubmitListener submitListener, int index) {
        this.parent = submitListener;
        this.index = index;
        this.round = submitListener.activity.uploadCount;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        // Measured on the compressed file, so the stored size matches what is uploaded.
        int[] size = AppUtils.getImageSize(file.getPath());//宽高在此获取

        // imageSlots must be long enough for index; the slot is replaced, not merged.
        parent.activity.imageSlots[index] = new ImageFile();
        parent.activity.imageSlots[index].setWidth(size[0]);
        parent.activity.imageSlots[index].setHeight(size[1]);

        FileInputStream thumnailInputStream = null;
        try {
            thumnailInputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        RequestParams params = new RequestParams();
        params.put("file", thumnailInputStream);
        params.put("type", 3);
        AsyncHttpClient client = new SyrorixHttpClient();
        JsonResponseHandler responseHandler = new PublishUploadHandler(this);
        responseHandler.setIndex(index);
        // The submit round is read at this moment; replies of an older round are ignored.
        responseHandler.setRequestId(parent.activity.uploadCount);
        client.post(ServerConfig.apiBase + "/xilin/uploadImgMaterials/", params, responseHandler);
    }

    @Override
    public void onError(Throwable throwable) {
        // A picture that cannot be compressed ends the round as a failed upload does.
        PublishUploadHandler failed = new PublishUploadHandler(this);
        failed.setRequestId(round);
        failed.onFailure(0, null, throwable.getMessage(), throwable);
    }

}
