/*
 * Handles the publish button of PublishQuestionAndClue. It checks the text, disables the button
 * and starts a new batch. Then it either compresses and uploads each chosen picture through
 * ImageUploadCallback, or posts the text with an empty image list through
 * PublishPoliceResponseHandler.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Publishes a question or clue: when pictures are chosen each is compressed and uploaded first
 * (the last upload publishes), otherwise the text is posted directly. The screen is read under
 * three names by the handlers this listener starts.
 */
class PublishClickListener implements View.OnClickListener {
    final PublishQuestionAndClue owner;
    final PublishQuestionAndClue activity;
    final PublishQuestionAndClue publishActivity;

    PublishClickListener(PublishQuestionAndClue activity) {
        this.owner = activity;
        this.activity = activity;
        this.publishActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only empty text is refused; text made only of spaces passes this check and gets
        // published.
        if (TextUtils.isEmpty(activity.messageContent.getText().toString())) {
            AppUtils.showToast(activity, "内容不能为空！");
            return;
        }
        // Disabled before any request starts, so a second tap cannot start another publish.
        activity.title.setRightTextViewEnable(false);
        // A new batch: replies of an earlier batch no longer match selectedIndex.
        activity.selectedIndex++;
        activity.extraCount = 0;
        if (activity.imagePaths != null && activity.imagePaths.size() != 0) {
            // A new array with one slot per chosen picture; for example, three paths give slots 0
            // to 2, which match the index i handed to each ImageUploadCallback.
            activity.imageBeans = new ImageFile[activity.imagePaths.size()];
            activity.showProgress("正在上传图片");
            // All compressions start in the same pass, and their callbacks can finish in any
            // order.
            for (int i = 0; i < activity.imagePaths.size(); i++) {
                me.shaohui.advancedluban.Luban compressor = me.shaohui.advancedluban.Luban.compress(activity, new File(activity.imagePaths.get(i)));
                compressor.putGear(3);
                compressor.launch(new ImageUploadCallback(this, i));
            }
        } else {
            // On the text-only path there is no upload step, so the publish request goes out right
            // away.
            JSONObject data = new JSONObject();
            try {
                data.put("content", activity.messageContent.getText().toString());
                data.put("isAnonymous", activity.isAnonimous.isChecked());
                // A question (1) is public; a clue (2) goes to the police only.
                data.put("public", activity.clueType == 1);
                data.put("type", activity.clueType);
                data.put("imgs", new JSONArray());
                Log.d("nfnf", data.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // showProgress is not called on this path, so no progress dialog covers the text-only
            // request.
            new SyrorixHttpClient().postJson(activity, "/xilin/p2p/message/publish/", data, new PublishPoliceResponseHandler(this));
        }
    }
}
