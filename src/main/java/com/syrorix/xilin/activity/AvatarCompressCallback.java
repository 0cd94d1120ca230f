/*
 * Uploads the avatar that was compressed for MyPersonalActivity. When luban reports success, the
 * file goes out as a multipart post through SyrorixHttpClient. PersonalAvatarUploadCallback, which
 * is given this object, handles the reply.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import com.syrorix.xilin.util.SyrorixHttpClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;

/**
 * On success, posts the resulting file with type 1; start and error do nothing.
 */
class AvatarCompressCallback implements me.shaohui.advancedluban.OnCompressListener {
    /**
     * activity and context hold the same object, and files and selectedImages hold the same list,
     * as the constructor shows.
     */
    final MyPersonalActivity activity;
    final MyPersonalActivity context;
    final ArrayList files;
    final ArrayList selectedImages;

    AvatarCompressCallback(MyPersonalActivity activity, ArrayList files) {
        this.activity = activity;
        this.context = activity;
        this.files = files;
        this.selectedImages = files;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("file", inputStream);
        params.put("type", 1);

        SyrorixHttpClient client = new SyrorixHttpClient();
        // The reply handler receives this callback, so it can use the stored activity and image
        // list.
        client.post(ServerConfig.apiBase + "/xilin/uploadImgMaterials/",
                params, new PersonalAvatarUploadCallback(this));
    }

    @Override
    public void onError(Throwable e) {

    }
}
