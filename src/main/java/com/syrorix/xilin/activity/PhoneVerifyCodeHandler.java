/*
 * Handles the reply to a verification code request for NewPhoneNumCheckActivity. On success it
 * starts the countdown by posting countdownRunnable to the activity's handler. A non-"200" ret, a
 * parse error or a network failure instead re-enables getVerifyCode, restores its label and resets
 * countdownSeconds to 60, so the user can request again. A progress dialog spans start to finish.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

class PhoneVerifyCodeHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final NewPhoneNumCheckActivity activity;
    PhoneVerifyCodeHandler(NewPhoneNumCheckActivity activity) {
        this.activity = activity;
    }

    // request finished
    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgressDialog();
    }

    // request started
    @Override
    public void onStart() {
        super.onStart();
        // The dialog is shown after super.onStart(), and onFinish dismisses it after every
        // outcome.
        activity.showProgressDialog("正在发送...");
    }

    // request succeeded
    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", "sendid:"+responseString);

        try {
            IdResponse resp = new IdResponse(responseString);

            if(!TextUtils.equals("200", resp.getRet())) {
                // The same three-field reset runs in the catch block and in onFailure, so every
                // failure path leaves the button ready for a new request.
                activity.getVerifyCode.setEnabled(true);
                activity.getVerifyCode.setText("获取验证码");
                activity.countdownSeconds = 60;
                Toast.makeText(activity, activity.getResources().getString(R.string.error) + resp.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // Only the first tick is posted here; whether the countdown continues depends on
                // countdownRunnable.
                activity.handler.post(activity.countdownRunnable);
                Toast.makeText(activity, "验证码已发送...", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            activity.getVerifyCode.setEnabled(true);
            activity.getVerifyCode.setText("获取验证码");
            activity.countdownSeconds = 60;
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.json_parse_error), Toast.LENGTH_SHORT).show();
        }
    }

    // request failed
    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        activity.getVerifyCode.setEnabled(true);
        activity.getVerifyCode.setText("获取验证码");
        activity.countdownSeconds = 60;
        Toast.makeText(activity, activity.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }
}
