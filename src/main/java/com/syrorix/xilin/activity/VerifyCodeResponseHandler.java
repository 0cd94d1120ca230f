/*
 * Handles the reply to the verification-code request made by ValidateBankCardGetCodeListener. On
 * network failure, a non-200 ret, or unparsable JSON, it re-enables the button, resets its text,
 * and sets countdownSeconds back to 60. Only a "200" ret posts the activity's countdownRunnable to
 * its main handler and tells the user the code was sent.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class VerifyCodeResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final ValidateBankCardGetCodeListener parent;

    VerifyCodeResponseHandler(ValidateBankCardGetCodeListener parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable throwable) {
        Toast.makeText(parent.activity, parent.activity.getResources().getString(R.string.check_network_toast_tips), Toast.LENGTH_SHORT).show();
        // All three failure paths restore the same three values, so they must be kept in step if
        // any one of them changes.
        parent.activity.countdownSeconds = 60;
        parent.activity.getVerifyCode.setEnabled(true);
        parent.activity.getVerifyCode.setText("获取验证码");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseBody) {
        try {
            IdResponse statusResponse = new IdResponse(responseBody);
            if (!TextUtils.equals("200", statusResponse.getRet())) {
                parent.activity.getVerifyCode.setEnabled(true);
                parent.activity.getVerifyCode.setText("获取验证码");
                parent.activity.countdownSeconds = 60;
                Toast.makeText(parent.activity, parent.activity.getResources().getString(R.string.server_error_toast_tips) + statusResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // This is the only path that starts the countdown, and it leaves the button's
                // state as it was.
                parent.activity.mainHandler.post(parent.activity.countdownRunnable);
                Toast.makeText(parent.activity, "验证码已发送请查收..", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            parent.activity.getVerifyCode.setEnabled(true);
            parent.activity.getVerifyCode.setText("获取验证码");
            parent.activity.countdownSeconds = 60;
            e.printStackTrace();
            Toast.makeText(parent.activity, parent.activity.getResources().getString(R.string.json_error_toast_tips), Toast.LENGTH_SHORT).show();
        }
    }
}
