/*
 * Turns a successful luban compression of a pet image into a multipart post through ApiClient.
 * Start and error are empty, so a failed compression uploads nothing and shows nothing.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import com.syrorix.xilin.util.ApiClient;

/**
 * Compression callbacks owned by AddPetsSubmitListener; only onSuccess does anything.
 */
class AddPetsImageCompressListener implements me.shaohui.advancedluban.OnCompressListener {
  /**
   * The submit listener this callback belongs to. It is stored for UploadCallback, which is given
   * this object.
   */
  final AddPetsSubmitListener owner;

  AddPetsImageCompressListener(AddPetsSubmitListener owner) {
    this.owner = owner;
  }

  @Override
  public void onStart() {
    //压缩开始前调用，可以在方法内启动 loading UI
  }

  @Override
  public void onSuccess(File file) {
    //压缩成功后调用，返回压缩后的图片文件
    FileInputStream inputStream = null;
    try {
      // The open stream is placed in the request params and read when the post is sent.
      inputStream = new FileInputStream(file);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    }
    // Uploads the compressed file as "file" with type 1, and UploadCallback handles the reply.
    com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
    params.put("file", inputStream);
    params.put("type", 1);
    new ApiClient().post(ServerConfig.apiBase + "/xilin/uploadImgMaterials/", params, new UploadCallback(this));
  }

  @Override
  public void onError(Throwable e) {
    //当压缩过程出现问题时调用
  }
}
