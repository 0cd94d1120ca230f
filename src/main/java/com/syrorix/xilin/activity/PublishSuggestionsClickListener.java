/*
 * Submit handler for PublishSuggestionsActivity. It first requires non-empty message text and
 * non-empty category text. It then either posts the suggestion as JSON right away or, when images
 * are selected, starts compressing each image. The activity's flag, uploadedCount and
 * selectedPaths are state shared with the callbacks created here.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

class PublishSuggestionsClickListener implements View.OnClickListener {
    final PublishSuggestionsActivity activity;

    PublishSuggestionsClickListener(PublishSuggestionsActivity publishSuggestionsActivity) {
        this.activity = publishSuggestionsActivity;
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(this.activity.messageContent.getText().toString())) {
            AppUtils.showToast(this.activity, "内容不能为空！");
        } else if (TextUtils.isEmpty(this.activity.complaintsTo.getText().toString())) {
            AppUtils.showToast(this.activity, "请选择问题分类！");
        } else {
            // The right title action is disabled before any request starts, so a second tap cannot
            // resend while this submission runs.
            this.activity.title.setRightTextViewEnable(false);
            PublishSuggestionsActivity publishSuggestionsActivity = this.activity;
            publishSuggestionsActivity.flag++;
            // The count restarts at 0 for this batch before any compression callback can run.
            publishSuggestionsActivity.uploadedCount = 0;
            JSONObject jSONObject;
            // A null or empty selection skips image work. A JSONException while building the body
            // is only logged, and the post is still sent.
            if (this.activity.selectedPaths == null || this.activity.selectedPaths.size() == 0) {
                jSONObject = new JSONObject();
                try {
                    jSONObject.put("title", "");
                    jSONObject.put("categoryId", this.activity.categoryId);
                    jSONObject.put("content", this.activity.messageContent.getText().toString());
                    Log.d("nfnf", jSONObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                new SyrorixHttpClient().postJson(this.activity, "/xilin/complaintsAndSuggestions/publish/", jSONObject, new TousuPublishCallback(this));
                return;
            }
            this.activity.showProgress("正在上传图片");
            for (int i = 0; i < this.activity.selectedPaths.size(); i++) {
                // Each image gets gear 3 and its own SuggestionsImageCompressCallback carrying its
                // index; for example, three paths give callbacks for 0, 1 and 2.
                me.shaohui.advancedluban.Luban compressor = me.shaohui.advancedluban.Luban.compress(this.activity, new File(this.activity.selectedPaths.get(i)));
                compressor.putGear(3);
                compressor.launch(new SuggestionsImageCompressCallback(this, i));
            }
        }
    }
}
