/*
 * Handles the HTTP response to a publish request made for PublishRecommendSubmitListener's
 * activity. onStart shows a progress message. onSuccess parses the body into a UserResponse keyed
 * by contactInfoId and hands it to onPublishResult when ret is "200". A failure shows a toast.
 * onFinish runs after success or failure, closes the dialog and re-enables the title's right
 * button so the user can submit again.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.UserResponse;

import org.json.JSONException;

class ContactInfoCallback extends com.loopj.android.http.TextHttpResponseHandler {

    final PublishRecommendSubmitListener outer;

    ContactInfoCallback(PublishRecommendSubmitListener outer){
        this.outer=outer;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, Throwable error) {
        Toast.makeText(this.outer.activity,this.outer.activity.getResources().getString(R.string.open_net_fail),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.outer.activity.dismissDialog();
        this.outer.activity.title.setRightTextViewEnable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.outer.activity.showToastMessage("正在发布");
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        Log.d("nfnf", response);
        try {
            UserResponse userResponse = new UserResponse(response, "contactInfoId");
            // ret is compared as a string, so any other value, including null, shows the
            // public_fail text followed by the server's msg.
            if (TextUtils.equals("200", userResponse.getRet())) {
                this.outer.activity.onPublishResult(userResponse);
            } else {
                Toast.makeText(this.outer.activity, this.outer.activity.getResources().getString(R.string.public_fail) + userResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.outer.activity, this.outer.activity.getResources().getString(R.string.resolve_data_fail), Toast.LENGTH_SHORT).show();
        }

    }
}
