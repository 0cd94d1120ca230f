/*
 * Handles the response to a publish request started by YeweihuiRuzhuJoinListener, and reaches the
 * screen through holder.activity. onStart shows a "publishing" progress message. onFinish closes
 * it and enables the title's right button again. A parsed ret of "200" passes the UserResponse to
 * onPublishSuccess. Any other ret shows the send-error text followed by the server's msg.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.UserResponse;

import org.json.JSONException;

class SeekHelpRequestCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final YeweihuiRuzhuJoinListener holder;

    SeekHelpRequestCallback(YeweihuiRuzhuJoinListener yeweihuiRuzhuJoinListener) {
        this.holder = yeweihuiRuzhuJoinListener;
    }

    @Override // TextHttpResponseHandler
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, Throwable throwable) {
        YeweihuiRuzhuActivity yeweihuiRuzhuJoinActivity = this.holder.activity;
        Toast.makeText(yeweihuiRuzhuJoinActivity, yeweihuiRuzhuJoinActivity.getResources().getString(R.string.http_failure), Toast.LENGTH_SHORT).show();
    }

    @Override // TextHttpResponseHandler
    public void onFinish() {
        super.onFinish();
        this.holder.activity.dismissProgress();
        // Runs after both success and failure, so the user can submit again whatever the outcome.
        this.holder.activity.title.setRightTextViewEnable(true);
    }

    @Override // TextHttpResponseHandler
    public void onStart() {
        super.onStart();
        this.holder.activity.showProgress("正在发布");
    }

    @Override // TextHttpResponseHandler
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        Log.d("nfnf", response);
        try {
            // UserResponse is given the field name "seekHelpMessageId" along with the body.
            UserResponse userResponse = new UserResponse(response, "seekHelpMessageId");
            if (!TextUtils.equals("200", userResponse.getRet())) {
                Toast.makeText(this.holder.activity, this.holder.activity.getResources().getString(R.string.notification_send_error) + userResponse.getMsg(), Toast.LENGTH_SHORT).show();
                // Returns before onPublishSuccess, so a rejected publish never reaches the
                // screen's success path.
                return;
            }
            this.holder.activity.onPublishSuccess(userResponse);
        } catch (JSONException e) {
            e.printStackTrace();
            YeweihuiRuzhuActivity yeweihuiRuzhuJoinActivity = this.holder.activity;
            // Parse errors show a generic network-error toast rather than the server's message.
            Toast.makeText(yeweihuiRuzhuJoinActivity, yeweihuiRuzhuJoinActivity.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }
}
