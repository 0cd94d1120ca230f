/*
 * Takes one image from Luban compression and uploads it as part of a message publish. It stores a
 * new ImageFile with the compressed image's width and height at its index in the activity's
 * imageFiles. It then posts the file with type 3 to the uploadImgMaterials endpoint, and the reply
 * goes to a FabuXiaoxiUploadCallback.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Uploads one image once it is ready, keeping the image's width and height in its slot.
 */
class FabuXiaoxiImageUploadCallback implements me.shaohui.advancedluban.OnCompressListener {
    final FabuXiaoxiPublishClickListener owner;
    /**
     * This image's slot in imageFiles, set by FabuXiaoxiPublishClickListener from the image's
     * position in imagePaths.
     */
    final int index;

    FabuXiaoxiImageUploadCallback(FabuXiaoxiPublishClickListener owner, int index) {
        this.owner = owner;
        this.index = index;
    }


    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        int[] size = AppUtils.getImageSize(file.getPath());
        // Index picks this image's slot in imageFiles. size[0] is the width and size[1] the
        // height.
        owner.activity.imageFiles[index] = new ImageFile();
        owner.activity.imageFiles[index].setWidth(size[0]);
        owner.activity.imageFiles[index].setHeight(size[1]);
        FileInputStream fis = null;
        // If the file cannot be opened, only a trace is printed, and the post still goes out with
        // a null stream.
        try {
            fis = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("file", fis);
        params.put("type", 3);

        // Each image gets its own client and request, so replies can arrive in any order. The
        // index, not the arrival order, decides the slot.
        com.loopj.android.http.AsyncHttpClient client = new SyrorixHttpClient();
        JsonResponseHandler responseHandler = new FabuXiaoxiUploadCallback(this);
        // The response handler gets this image's slot and the total imageCount.
        responseHandler.setIndex(index);
        responseHandler.setTotalCount(owner.activity.imageCount);

        client.post(ServerConfig.apiBase + "/xilin/uploadImgMaterials/", params, responseHandler);

    }

    /**
     * Compression errors are dropped without a message, and no upload starts for this image.
     */
    @Override
    public void onError(Throwable e) {

    }
}
