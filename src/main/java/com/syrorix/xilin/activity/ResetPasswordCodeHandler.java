/*
 * Handles the reply to the verification-code request on the reset-password screen. If the ret is
 * "200", it posts the activity's countdown task to its handler. On a network failure, any other
 * ret, or a body that cannot be parsed, it resets the countdown to 60 seconds, re-enables the
 * get-code button with its original label and shows a toast, so the user can ask again.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

class ResetPasswordCodeHandler extends com.loopj.android.http.TextHttpResponseHandler {
  final ResetPasswordActivity activity;

  ResetPasswordCodeHandler(
      ResetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
    activity.countdownSeconds = 60;
    activity.getVerifyCode.setEnabled(true);
    activity.getVerifyCode.setText("获取验证码");
    Toast.makeText(activity, activity.getResources().getString(R.string.network_error_text), Toast.LENGTH_SHORT).show();

  }

  @Override
  public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
    try {
      IdResponse idresponse = new IdResponse(response);
      // The ret is compared as a string. TextUtils.equals treats a null ret as a mismatch rather
      // than throwing, so that case takes the error branch.
      if (!TextUtils.equals("200", idresponse.getRet())) {
        activity.countdownSeconds = 60;
        activity.getVerifyCode.setEnabled(true);
        activity.getVerifyCode.setText("获取验证码");
        Toast.makeText(activity, activity.getResources().getString(R.string.error_code_text) + idresponse.getMsg(), Toast.LENGTH_SHORT).show();
      } else {
        // The countdown starts only here, after the server has accepted the request; the button
        // stays as the failure branches leave it otherwise.
        activity.handler.post(activity.countdownTask);
        Toast.makeText(activity, idresponse.getMsg(), Toast.LENGTH_SHORT).show();
      }
    } catch (JSONException ex) {
      activity.countdownSeconds = 60;
      activity.getVerifyCode.setEnabled(true);
      activity.getVerifyCode.setText("获取验证码");
      ex.printStackTrace();
      Toast.makeText(activity, activity.getResources().getString(R.string.network_error_jsonexception_text), Toast.LENGTH_SHORT).show();
    }
  }
}
