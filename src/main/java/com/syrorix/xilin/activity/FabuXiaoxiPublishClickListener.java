/*
 * Handles the message publish button. After the right check and content validation it disables the
 * title button and resets uploadCount. If images were picked, it starts one Luban compression per
 * image, each with a FabuXiaoxiImageUploadCallback that uploads that image. Otherwise it posts the
 * text as JSON straight to the publish endpoint, and FabuXiaoxiPublishCallback handles the reply.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.PermissionChecker;

import java.io.File;

import me.shaohui.advancedluban.Luban;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Publish button: checks the publishing right, validates the text, then either uploads images or
 * posts the text directly.
 */
class FabuXiaoxiPublishClickListener implements View.OnClickListener {
    final FabuXiaoxiActivity activity;

    FabuXiaoxiPublishClickListener(FabuXiaoxiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Without HAS_RIGHT the auth status dialog is shown and nothing is sent.
        if (PermissionChecker.getRight(PermissionChecker.PUBLISH_SHARED_MESSAGE) != RoleType.HAS_RIGHT) {
            activity.showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.PUBLISH_SHARED_MESSAGE));
            return;
        }
        String contentStr;
        if(activity.highlightEnabled) {
            // With highlighting on, the first 8 characters of the field are left out of
            // contentStr.
            contentStr = activity.messageContent.getText().toString().substring(8);
        } else {
            contentStr = activity.messageContent.getText().toString();
        }

        // Emptiness is checked after the prefix is cut, so a field holding only the 8 highlighted
        // characters counts as empty.
        if (TextUtils.isEmpty(contentStr)) {
            AppUtils.showToast(activity, "内容不能为空！");
            return;
        }
        // The right title button is disabled before sending, so a second tap cannot start another
        // publish.
        activity.title.setRightTextViewEnable(false);
        // imageCount grows by one on every publish that passes validation, and it is never reset
        // here.
        activity.imageCount++;

        // uploadCount restarts at 0 for every publish.
        activity.uploadCount = 0;
        // A null or empty imagePaths sends the text-only request instead of uploads.
        if (activity.imagePaths != null && activity.imagePaths.size() != 0) {
            activity.showProgress("正在上传图片");
            // All compressions are started together, so they need not finish in the order of i.
            for (int i = 0; i < activity.imagePaths.size(); i++) {
                Luban compressor = Luban.compress(activity, new File(activity.imagePaths.get(i)));
                compressor.putGear(3);
                // Each image gets its own callback that carries its index i.
                compressor.launch(new FabuXiaoxiImageUploadCallback(this, i));
            }
        } else {
            // Text-only body: {"type": textStyleType, "content": contentStr}.
            JSONObject json  = new JSONObject();
            try {
                json.put("type", activity.textStyleType);
                json.put("content", contentStr);
                Log.d("nfnf", json.toString());
            } catch (JSONException e) {
                // A JSON error is only printed, and the request is still sent with whatever keys
                // were already added.
                e.printStackTrace();
            }
            SyrorixHttpClient client = new SyrorixHttpClient();
            // This branch sends no images. The reply handling for it lives in
            // FabuXiaoxiPublishCallback.
            client.postJson(activity, "/xilin/sharedMessage/publish/?flag=false", json, new FabuXiaoxiPublishCallback(this));
        }
    }
}
