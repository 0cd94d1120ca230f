/*
 * Copies the feedback title and content from the activity's text fields into a JSON body. It posts
 * the body to the advice submit endpoint, and SubmitResponseHandler receives the reply.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

class FeedbackSubmitClickListener implements View.OnClickListener {
    final FeedbackActivity activity;
    FeedbackSubmitClickListener(FeedbackActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("title",activity.feedbackTitle.getText().toString());
            jsonObject.put("content",activity.feedbackContent.getText().toString());
        } catch (JSONException e) {
            e. printStackTrace();
        }
        SyrorixHttpClient syrorixHttpClient=new SyrorixHttpClient();
        syrorixHttpClient.postJson(activity,"/xilin/feedback/advice/submit/", jsonObject, new SubmitResponseHandler(this));
    }
}
