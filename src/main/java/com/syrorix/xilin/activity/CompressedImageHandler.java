/*
 * Takes the compressed image for one picker slot, records its width and height in the activity's
 * imageBeans at that slot, then posts the file as multipart data with type 4. The
 * FabuUploadResponseHandler created here carries the same index and the activity's pickerState, so
 * the upload reply can be matched to its slot.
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

class CompressedImageHandler implements me.shaohui.advancedluban.OnCompressListener {
    /**
     * Slot in holder.activity.imageBeans that this compression belongs to; it is also handed to
     * the upload handler.
     */
    final int index;
    final FabuFuwuPublishClickListener holder;
    CompressedImageHandler(FabuFuwuPublishClickListener holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        int[] size = AppUtils.getImageSize(file.getPath());
        // A new ImageFile replaces whatever the slot held, so size data from an earlier pick of
        // this slot is dropped.
        holder.activity.imageBeans[index] = new ImageFile();
        holder.activity.imageBeans[index].setWidth(size[0]);
        holder.activity.imageBeans[index].setHeight(size[1]);

        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();

        params.put("file", inputStream);
        params.put("type", 4);

        com.loopj.android.http.AsyncHttpClient httpClient = new SyrorixHttpClient();
        JsonResponseHandler handler = new FabuUploadResponseHandler(this);
        handler.setIndex(index);
        handler.setUploadState(holder.activity.pickerState);

        httpClient.post(ServerConfig.apiBase + "/app/uploadImgMaterials/", params, handler);
    }

    @Override
    public void onError(Throwable e) {

    }
}
