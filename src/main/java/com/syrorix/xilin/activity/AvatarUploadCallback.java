/*
 * Handles the reply to an avatar upload made for an AddHomePersonSubmitListener. A progress
 * message is shown while the request runs, and a reply with code 200 hands the returned face value
 * to the activity's submit. A 401 failure sends the user to LoginActivity.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.FaceResponse;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class AvatarUploadCallback extends TextHttpResponseHandler {
    final AddHomePersonSubmitListener owner;

    AvatarUploadCallback(AddHomePersonSubmitListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        // onFinish follows both success and failure, so the progress opened in onStart is closed
        // whichever way the request ends.
        owner.activity.dismissProgress();
    }

    @Override
    public void onStart() {
        owner.activity.showProgress("头像上传中...");
    }

    @Override
    public void onSuccess(int i, Header[] headers, String bytes) {
        Log.d("nfnf", "uploadresult:" + bytes);
        try {
            FaceResponse fileResponse = new FaceResponse(bytes);
            // Only a code of exactly "200" counts as success; any other code shows the server's
            // message and skips submit.
            if (!TextUtils.equals("200", fileResponse.getRet())) {
                Toast.makeText(owner.activity, fileResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                owner.activity.submit(fileResponse.getFace());
            }
        } catch (JSONException e) {
            // A reply that cannot be parsed shows the parse failure string instead of submitting.
            e.printStackTrace();
            Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        // Only status 401 gets a response here; other failures end with the progress dismissed and
        // no message.
        if (i == 401) {
            Intent intent = new Intent(owner.activity, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            owner.activity.startActivity(intent);
        }
    }
}
