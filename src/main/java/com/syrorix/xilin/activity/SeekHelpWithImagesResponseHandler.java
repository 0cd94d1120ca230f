/*
 * Handles the reply to publishing a seek-help message. onStart shows a publishing progress dialog.
 * onFinish runs after success and after failure, dismisses it and re-enables the title's right
 * action. A parsed UserResponse with ret "200" goes to the activity's onPublishSuccess, while
 * network failures, other ret values and unparseable bodies each end in a toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.UserResponse;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

/**
 * Handles the seek-help publish response. Every UI call goes to the activity reached through
 * parentCallback.holder.listener.
 */
class SeekHelpWithImagesResponseHandler extends TextHttpResponseHandler {
    /**
     * The publish callback that created this handler; its holder.listener.activity is the screen
     * that gets updated.
     */
    final SeekHelpPublishCallback parentCallback;

    SeekHelpWithImagesResponseHandler(SeekHelpPublishCallback parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
        // The failure body and throwable are neither shown nor logged; the user sees only the
        // generic toast.
        Toast.makeText(parentCallback.holder.listener.activity, parentCallback.holder.listener.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    /**
     * Dismisses the progress shown in onStart() and re-enables the title's right action.
     */
    @Override
    public void onFinish() {
        super.onFinish();
        // Dismissing here covers every outcome, so onSuccess and onFailure leave the progress
        // alone.
        parentCallback.holder.listener.activity.dismissProgress();
        parentCallback.holder.listener.activity.title.setRightTextViewEnable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        parentCallback.holder.listener.activity.showProgress("正在发布");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        Log.d("nfnf", response);
        try {
            // The id is read from "seekHelpMessageId". ret must equal the string "200"; any other
            // value shows a message with the server's msg appended.
            UserResponse responseJson = new UserResponse(response, "seekHelpMessageId");
            if (TextUtils.equals("200", responseJson.getRet())) {
                // The whole parsed response is passed on, so the activity can read the new message
                // id from it.
                parentCallback.holder.listener.activity.onPublishSuccess(responseJson);
            } else {
                Toast.makeText(parentCallback.holder.listener.activity, parentCallback.holder.listener.activity.getResources().getString(R.string.fail_with_reason) + responseJson.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse error skips onPublishSuccess, but onFinish still re-enables the title's
            // right action.
            Toast.makeText(parentCallback.holder.listener.activity, parentCallback.holder.listener.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }

    }
}
