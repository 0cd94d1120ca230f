/*
 * Handles the reply to the submit started by SubmitClickListener, reaching the activity through
 * owner.activity. onSuccess parses the body as a UserResponse keyed on "seekHelpMessageId". It
 * passes the response to onPublishSuccess only when ret is "200". Otherwise, or on bad JSON, it
 * toasts and leaves the activity as it is.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.UserResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

/**
 * The callbacks are paired: onStart() shows the "publishing" progress, and onFinish() hides it and re-enables
 * the title's right button.
 */
class CommitteeReportSubmitResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final SubmitClickListener owner;

    CommitteeReportSubmitResponseHandler(SubmitClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // The failure path only toasts; it does not reset the progress or the button itself.
        Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Runs after onSuccess or onFailure, so the button is re-enabled even after
        // onPublishSuccess has run.
        owner.activity.dismissProgress();
        owner.activity.title.setRightTextViewEnable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The progress appears after super.onStart(), before any reply can arrive.
        owner.activity.showProgress("正在发布");
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            // The id is read under the "seekHelpMessageId" key. Only ret "200" counts as success;
            // any other code shows the server message after a prefix string.
            UserResponse response = new UserResponse(responseString, "seekHelpMessageId");
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.fail_with_reason) + response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // The whole parsed response, including the id read under that key, is handed to
                // the activity.
                owner.activity.onPublishSuccess(response);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A body that can't be parsed gets its own toast and publishes nothing.
            Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
