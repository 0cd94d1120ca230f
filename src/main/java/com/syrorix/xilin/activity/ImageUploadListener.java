/*
 * Uploads one compressed image for the FabuYwh submit flow. When the compressor delivers the file,
 * it is posted as a stream with type 3 to the materials upload endpoint. The reply goes to a
 * FabuYwhUploadCallback tagged with this image's position and the activity's submitCount. The
 * start and error callbacks take no action.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import com.syrorix.xilin.util.SyrorixHttpClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import me.shaohui.advancedluban.OnCompressListener;

class ImageUploadListener implements OnCompressListener {
  /**
   * The index of this image within the batch, passed on to the reply handler.
   */
  final int position;
  final FabuYwhSubmitListener owner;
  /** The same listener, under the name the publish reply handler reads. */
  final FabuYwhSubmitListener holder;

  ImageUploadListener(final FabuYwhSubmitListener fabuYwhSubmitListener, final int position) {
    this.owner = fabuYwhSubmitListener;
    this.holder = fabuYwhSubmitListener;
    this.position = position;
  }

  @Override public void onStart() {

  }

  @Override public void onSuccess(final File file) {
    FileInputStream fileInputStream = null;
    try {
      fileInputStream = new FileInputStream(file);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    }
    RequestParams params = new RequestParams();
    params.put("file", fileInputStream);//参数值可以使一个固定的字符串，也可以是流或者文件
    params.put("type", 3);
    AsyncHttpClient client = new SyrorixHttpClient();
    // The handler is built on this listener, so it can reach the submit listener through owner or
    // holder.
    final FabuYwhUploadCallback responseHandler = new FabuYwhUploadCallback(this);
    responseHandler.setPosition(position);
    // submitCount is read when compression finishes, not when the compression was started.
    responseHandler.setRequestId(owner.activity.submitCount);
    client.post(ServerConfig.apiBase + "/xilin/uploadImgMaterials/", params,
        responseHandler);
  }

  @Override public void onError(final Throwable e) {

  }
}
