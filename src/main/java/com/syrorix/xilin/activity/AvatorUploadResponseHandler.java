/*
 * Handles the server reply to an avatar upload started through a PersonalAvatarUploadCallback.
 * That callback's activity supplies the context, the picked images and the header image view. A
 * failed request, or a ret other than "200", only shows a toast. On success the handler shows the
 * first picked image as a circle in the header and saves the uploaded image's big path as the
 * user's avatar. It then writes the user as JSON to the "userinfo" file and sends a local
 * REFRESH_USER_INFO broadcast.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;
import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ImageLoader2;

import cz.msebera.android.httpclient.Header;

import java.io.File;

import org.json.JSONException;

class AvatorUploadResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {

    final PersonalAvatarUploadCallback owner;
    /**
     * Uploaded image record; on success its big path becomes the stored avatar.
     */
    final ImageFile avatorBean;

    AvatorUploadResponseHandler(PersonalAvatarUploadCallback owner, ImageFile avatorBean) {
        this.owner = owner;
        this.avatorBean = avatorBean;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable t) {
        Toast.makeText(this.owner.activity.context, this.owner.activity.context.getResources().getString(R.string.server_maintain), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseBody) {
        try {
            IdResponse response = new IdResponse(responseBody);
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(this.owner.activity.context, this.owner.activity.context.getResources().getString(R.string.upload_failed) + response.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }
            // Shows the local file of the first selected image instead of loading the uploaded
            // copy, so selectedImages must hold at least one ImageItem here.
            ImageLoader2.loadCircleUri(this.owner.activity.context, Uri.fromFile(new File(((com.lzy.imagepicker.bean.ImageItem) this.owner.activity.selectedImages.get(0)).path)), this.owner.activity.context.headerImg);
            User.getInstance().setAvator(this.avatorBean.getBigPath());
            // Runs after setAvator, so the saved file holds the new avatar path.
            AppUtils.writeTextFile(SyrorixApplication.getInstance().getApplicationContext(), "userinfo", JSON.toJSONString(User.getInstance()));
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.owner.activity.context).sendBroadcast(new Intent("android.intent.action.REFRESH_USER_INFO"));
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.owner.activity.context, this.owner.activity.context.getResources().getString(R.string.data_parse_exception), Toast.LENGTH_SHORT).show();
        }
    }

}
