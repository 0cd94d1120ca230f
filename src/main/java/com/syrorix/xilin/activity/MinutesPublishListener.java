/*
 * Click handler that checks and then publishes the meeting-minutes form. Title, content and at
 * least one participant tag are required, and a failed check shows a toast and stops. With no
 * images picked it builds the JSON body here and posts it to the minutes publish endpoint, with
 * the reply going to MinutesPublishCallback. With images it compresses each one with Luban and
 * hands each result to a MinutesImageUploadCallback that carries that image's index; no JSON post
 * is made on that path.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.syrorix.xilin.bean.UploadStatus;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ApiHttpClient;

import java.io.File;

import me.shaohui.advancedluban.Luban;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MinutesPublishListener implements View.OnClickListener {

    MinutesPublishListener(FabuYeweihuiHuiyijiluActivity activity) {
        this.activity = activity;
    }

    final FabuYeweihuiHuiyijiluActivity activity;

    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(activity.meetingTitle.getText().toString())) {
            AppUtils.showToast(activity, "请输入主题！");
            return;
        }
        if (TextUtils.isEmpty(activity.messageContent.getText().toString())) {
            AppUtils.showToast(activity, "请输入内容！");
            return;
        }
        if (activity.tags == null || activity.tags.size() == 0) {
            AppUtils.showToast(activity, "请填写参会人员！");
            return;
        }
        // Disables the title bar's right-hand action before any request starts, so a repeated tap
        // can't begin a second publish.
        activity.title.setRightTextViewEnable(false);

        // These counters live on the activity and are changed on every publish attempt, on the
        // no-image path as well.
        activity.imageCount++;
        activity.uploadCount = 0;


        if (activity.imagePaths == null || activity.imagePaths.size() == 0) {

            JSONObject object = new JSONObject();
            try {
                object.put("title", activity.meetingTitle.getText().toString());
                object.put("realTime", activity.date.getText().toString());
                object.put("address", activity.positionText.getText().toString());
                // Joins the tags with commas and no leading or trailing comma: tags A, B, C give
                // "A,B,C".
                String temp = "";
                if (activity.tags != null) {
                    int tagsSize = activity.tags.size();
                    for (int i = 0; i < tagsSize; i++) {
                        if (i == 0) {
                            temp += activity.tags.get(i);
                        } else {
                            temp += "," + activity.tags.get(i);
                        }
                    }
                }
                // the last attachment entry is skipped
                if (activity.attachments != null && activity.attachments.size() > 1) {
                    JSONArray jsonAttachments = new JSONArray();
                    // With three entries len is 2, so only indices 0 and 1 are checked; a list of
                    // one entry adds no attachments key at all.
                    int len = activity.attachments.size() - 1;

                    for (int i = 0; i < len; i++) {
                        // Only entries whose upload succeeded are sent; the others are dropped
                        // without notice.
                        if (activity.attachments.get(i).getUploadStatus() == UploadStatus.UPLOAD_SUCCESS) {
                            JSONObject tempObj = new JSONObject();
                            tempObj.put("downloadPath", activity.attachments.get(i).getDownloadPath());
                            tempObj.put("fileName", activity.attachments.get(i).getFileName());
                            tempObj.put("type", activity.attachments.get(i).getType());
                            tempObj.put("md5", activity.attachments.get(i).getMd5());
                            jsonAttachments.put(tempObj);
                        }
                    }
                    object.put("attachments", jsonAttachments);
                }
                object.put("users", temp);
                // Both fields carry the same meeting type position.
                object.put("type", activity.meetingTypePosition);
                object.put("conferenceType", activity.meetingTypePosition);
                object.put("content", activity.messageContent.getText().toString());

                // An empty conclusion is sent as a fixed placeholder text, not as an empty string.
                object.put("conclusion", TextUtils.isEmpty(activity.conclusion.getText().toString()) ? "暂无结论" : activity.conclusion.getText().toString());

                Log.d("nfnf", object.toString());
            } catch (JSONException e) {
                // A JSONException is only printed, so the post below still goes out with the
                // fields that were set before the failure.
                e.printStackTrace();
            }

            ApiHttpClient httpClient = new ApiHttpClient();

            // The callback gets this listener, and through its activity field it reaches the form.
            httpClient.postJson(MinutesPublishListener.this.activity, "/xilin/minutes/publish/", object, new MinutesPublishCallback(MinutesPublishListener.this));

        } else {
            // One progress dialog covers all images; each image is compressed and launched
            // separately, and its callback gets index i to tell it apart.
            activity.showProgress("正在上传图片");
            int imageSize = activity.imagePaths.size();
            for (int i = 0; i < imageSize; i++) {
                Luban imageCompressor = Luban.compress(activity, new File(activity.imagePaths.get(i)));
                imageCompressor.putGear(3);
                imageCompressor.launch(new MinutesImageUploadCallback(MinutesPublishListener.this, i));
            }
        }
    }
}
