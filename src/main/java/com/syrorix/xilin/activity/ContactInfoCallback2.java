/*
 * Processes the server reply for publishing a contact-info post, reaching the publishing activity
 * through the PublishUploadHandler's owner chain. onStart shows a progress message, and onFinish
 * hides it and re-enables the title bar's right button. A ret of "200" hands the parsed
 * UserResponse to onPublishResult; any other ret shows publish_fail followed by the server's msg.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.UserResponse;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class ContactInfoCallback2 extends TextHttpResponseHandler {
    final PublishUploadHandler owner;
    ContactInfoCallback2(final PublishUploadHandler PublishUploadHandler){
            owner=PublishUploadHandler;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(owner.owner.parent.activity, owner.owner.parent.activity.getResources().getString(R.string.request_fail), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFinish() {
        super.onFinish();
        // onFinish runs after either onSuccess or onFailure, so the progress is dismissed and the
        // right button restored on both paths, which lets the user publish again.
        owner.owner.parent.activity.dismissProgress();
        owner.owner.parent.activity.title.setRightTextViewEnable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        owner.owner.parent.activity.showProgress("正在发布");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            // The extra "contactInfoId" argument is passed to UserResponse together with the raw
            // body.
            UserResponse response = new UserResponse(responseString, "contactInfoId");
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(owner.owner.parent.activity, owner.owner.parent.activity.getResources().getString(R.string.publish_fail) + response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                owner.owner.parent.activity.onPublishResult(response);
            }
        } catch (JSONException e) {
            // A parse error shows program_error, which keeps malformed replies apart from failures
            // the server reports through ret.
            e.printStackTrace();
            Toast.makeText(owner.owner.parent.activity, owner.owner.parent.activity.getResources().getString(R.string.program_error), Toast.LENGTH_SHORT).show();
        }
    }
}
