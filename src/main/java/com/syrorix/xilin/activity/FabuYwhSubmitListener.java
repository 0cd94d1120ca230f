/*
 * Publish handler for the notice screen. After checking that the title is not empty, it disables
 * the publish button, counts the attempt and resets uploadIndex. With images selected, it
 * compresses each image and hands it to an ImageUploadListener. With no images, it builds the
 * notice JSON and posts it at once, and FabuSubmitCallback receives the response.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.bean.UploadStatus;
import com.syrorix.xilin.utils.ApiHttpClient;
import com.syrorix.xilin.util.AppUtils;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FabuYwhSubmitListener implements View.OnClickListener{

    final FabuYwhNotificationActivity activity;

    FabuYwhSubmitListener(FabuYwhNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(activity.messageTitle.getText().toString())) {
            AppUtils.showToast(activity, "标题不能为空！");
            return;
        }
        // Disabled before any work starts, so further taps cannot begin a second publish; nothing
        // in this method turns the button back on.
        activity.title.setRightTextViewEnable(false);
        activity.submitCount++;
        activity.uploadIndex = 0;

        if (activity.selectedImagePaths != null && activity.selectedImagePaths.size() != 0) {
            activity.showProgress("正在上传图片");
            // Each image gets its own Luban compression at gear 3 and its own ImageUploadListener,
            // which carries the index i.
            for (int i = 0; i < activity.selectedImagePaths.size(); i++) {
                me.shaohui.advancedluban.Luban compressor = me.shaohui.advancedluban.Luban.compress(activity, new File(activity.selectedImagePaths.get(i)));
                compressor.putGear(3);
                compressor.launch(new ImageUploadListener(this, i));
            }
        } else {
            activity.attachmentPaths = "";
            JSONObject json = new JSONObject();
            try {
                // More than one entry is needed because the last entry is never sent. For example,
                // 3 entries loop over indices 0 and 1, and only the UPLOAD_SUCCESS ones become
                // JSON items. With no attachment list, the "attachments" key is left out.
                if(activity.attachmentList != null && activity.attachmentList.size() > 1) {
                    JSONArray attachmentsArray = new JSONArray();
                    int attachmentSize = activity.attachmentList.size()- 1;
                    for (int i = 0; i < attachmentSize; i++) {
                        if(activity.attachmentList.get(i).getUploadStatus() == UploadStatus.UPLOAD_SUCCESS) {
                            JSONObject newItem = new JSONObject();
                            newItem.put("downloadPath", activity.attachmentList.get(i).getDownloadPath());
                            newItem.put("fileName", activity.attachmentList.get(i).getFileName());
                            newItem.put("type", activity.attachmentList.get(i).getType());
                            newItem.put("md5", activity.attachmentList.get(i).getUploadUrl());
                            attachmentsArray.put(newItem);
                        }
                    }
                    json.put("attachments", attachmentsArray);
                }
                json.put("title", activity.messageTitle.getText().toString());
                json.put("content", activity.messageContent.getText().toString());
                Log.d("nfnf", json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String url = "/xilin/notices/publish/";
            // A non-zero "step" extra selects the owners' committee endpoint; step 2 gives
            // "/xilin/notices/ownersCommittee/prepare/2/publish/". Zero or a missing extra keeps
            // the general endpoint.
            if(activity.getIntent().getIntExtra("step", 0) != 0) { //业委会
                url = "/xilin/notices/ownersCommittee/prepare/{step}/publish/";
                url = url.replace("{step}", ""+ activity.getIntent().getIntExtra("step", 0));
            }
            ApiHttpClient client = new ApiHttpClient();
            JsonResponseHandler handler = new FabuSubmitCallback(this);
            client.postJson(activity, url, json, handler);
        }
    }
}
