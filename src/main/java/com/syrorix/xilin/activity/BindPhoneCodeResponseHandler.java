/*
 * Handles the server reply to a request for a phone-binding verification code and drives the code
 * button on the owning listener's activity. On network failure, a non-200 ret, or JSON that fails
 * to parse, it makes the button clickable again with its "get code" label. It also resets
 * countdownSeconds to 60, so the next countdown starts from the full value. Only ret 200 starts
 * the countdown and confirms that the code was sent.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.widget.Toast;

import org.json.JSONException;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import cz.msebera.android.httpclient.Header;

class BindPhoneCodeResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {

    final BindPhoneVerifyListener owner;

    BindPhoneCodeResponseHandler(BindPhoneVerifyListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
        Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        // Resetting the counter here means a countdown interrupted by failure cannot resume from a
        // partial value.
        owner.activity.countdownSeconds = 60;
        owner.activity.getVerifyCode.setEnabled(true);
        owner.activity.getVerifyCode.setText("获取验证码");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        try {
            IdResponse resp = new IdResponse(response);
            // ret is compared as the string "200"; a null ret also counts as a failure, because
            // TextUtils.equals returns false for it.
            if (!TextUtils.equals("200", resp.getRet())) {
                owner.activity.getVerifyCode.setEnabled(true);
                owner.activity.getVerifyCode.setText("获取验证码");
                owner.activity.countdownSeconds = 60;
                Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.server_error) + resp.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // Unlike every failure branch, this one leaves the button as it is and hands
                // timing to countdownRunnable through the activity's handler.
                owner.activity.handler.post(owner.activity.countdownRunnable);
                Toast.makeText(owner.activity, "验证码已发送请查收..", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            owner.activity.getVerifyCode.setEnabled(true);
            owner.activity.getVerifyCode.setText("获取验证码");
            owner.activity.countdownSeconds = 60;
            e.printStackTrace();
            Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.data_format_error), Toast.LENGTH_SHORT).show();
        }
    }
}
