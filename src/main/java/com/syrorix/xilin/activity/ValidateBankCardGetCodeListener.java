/*
 * Requests a verification code for the entered phone number after a local format check, sending
 * the reply to a VerifyCodeResponseHandler built on this listener.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

class ValidateBankCardGetCodeListener implements View.OnClickListener {
  final ValidateBankCardPhoneActivity activity;

  ValidateBankCardGetCodeListener(final ValidateBankCardPhoneActivity validateBankCardPhoneActivity) {
    this.activity = validateBankCardPhoneActivity;
  }

  @Override public void onClick(View v) {
    // The number must be 11 characters and start with 1, and no digit check is made; a
    // 10-character number starting with 1 fails, as does an 11-character one starting with 2.
    if (activity.phoneNumber.getText().toString().startsWith("1") &&
        activity.phoneNumber.getText().toString().length() == 11) {
      // The button is disabled and relabeled before sending, so it cannot start a second request
      // while this one is pending.
      activity.getVerifyCode.setEnabled(false);
      activity.getVerifyCode.setText("获取中...");
      JSONObject yanzhengObject = new JSONObject();
      try {
        yanzhengObject.put("phoneNumber", activity.phoneNumber.getText().toString());
      } catch (JSONException e) {
        e.printStackTrace();
      }
      SyrorixHttpClient client = new SyrorixHttpClient();
      client.postJson(activity,"/xilin/bindPhone/verificationCode/", yanzhengObject,
          new VerifyCodeResponseHandler(this));
    } else {
      // A failed format check sends nothing and leaves the button as it was.
      AppUtils.showToast(activity, "请输入正确的手机号！");
    }
  }
}
