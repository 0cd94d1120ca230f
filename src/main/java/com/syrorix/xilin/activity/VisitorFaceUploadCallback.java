/*
 * Receives the reply to a visitor face image upload and moves the form to its next step. onStart
 * and onFinish wrap the request in a progress dialog. onSuccess parses a FaceResponse and passes
 * the returned face on to be submitted. onFailure reacts only to 401, by sending the user to
 * login. All UI work goes through the activity field of the AddInfoSubmitListener.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.FaceResponse;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

/**
 * Handles the image upload reply. On success it submits the visitor with the returned face.
 */
class VisitorFaceUploadCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final AddInfoSubmitListener activity;

    VisitorFaceUploadCallback(AddInfoSubmitListener activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
        // Only status 401 acts: it opens LoginActivity with FLAG_ACTIVITY_CLEAR_TOP. Other failure
        // codes show nothing.
        switch (statusCode) {
            case 401:
                Intent intent = new Intent(activity.activity, LoginActivity.class);
                // With CLEAR_TOP, an existing LoginActivity in the task is brought to the front
                // and the screens above it are finished, instead of a second login screen being
                // stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.activity.startActivity(intent);
                return;
        }
    }

    @Override
    public void onFinish() {
        // Dismisses the progress that onStart() shows.
        activity.activity.dismissProgress();
    }

    @Override
    public void onStart() {
        activity.activity.showProgress("图片上传中...");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf", "uploadresult:" +  responseString);
        try {
            // A JSONException from this constructor jumps straight to the catch, so submitVisitor
            // is never called with an unparsed reply.
            FaceResponse response = new FaceResponse(responseString);
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(activity.activity, response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // submitVisitor runs only when ret is "200".
                activity.activity.submitVisitor(response.getFace());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity.activity, activity.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
