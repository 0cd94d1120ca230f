package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.util.SyrorixHttpClient;
import f.n.a.a.d_2;
import f.n.a.a.v;
import k.a.a.h_2;

/**
 * Uploads one compressed image for NewCourtConfirmActivity. position is the image's index in the
 * selection.
 */
class NewCourtUploadCallback implements h_2 {
    final NewCourtConfirmActivity activity;
    final int position;

    NewCourtUploadCallback(final NewCourtConfirmActivity NewCourtConfirmActivity, final int position){
            activity=NewCourtConfirmActivity;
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
        v params = new v();
        params.a("file", fis);
        // This upload sends type 2, while PhotoUploadCallback sends 3 to the same upload path.
        params.a("type", 2);

        d_2 client = new SyrorixHttpClient();

        JsonResponseHandler handler = new CourtConfirmCallback4(this);
        handler.setPosition(position);
        // submitCount is read at upload time and given to the handler together with the position.
        handler.setSubmitCount(activity.submitCount);
        String fileurl = ServerConfig.apiBase + "/xilin/uploadImgMaterials/";//文件上传路径
        client.a(fileurl, params, handler);
    }

    @Override
    public void onError(Throwable e) {

    }
}
