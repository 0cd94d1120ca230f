/*
 * Click handler for the get-verification-code button. It checks the phone number, disables the
 * button with a loading label, and posts the number to the verification code endpoint, where
 * VerifyCodeCallback handles the reply.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.utils.ApiClient;
import com.syrorix.xilin.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

class RegistVerifyCodeClickListener implements View.OnClickListener {
    final NewRegistActivity activity;

    RegistVerifyCodeClickListener(NewRegistActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Accepts only 11-character text that starts with 1. For example, "1234567890" has 10
        // characters, so it fails and shows the error toast.
        if (activity.phoneNumber.getText().toString().startsWith("1") && activity.phoneNumber.getText().toString().length() == 11) {
            // The button is disabled before the request goes out, so a quick second tap cannot
            // send another one.
            activity.getVerifyCode.setEnabled(false);
            activity.getVerifyCode.setText("获取中...");
            JSONObject jsonObjectRequest = new JSONObject();
            try {
                jsonObjectRequest.put("phoneNumber", activity.phoneNumber.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ApiClient httpClient = new ApiClient();
            JsonResponseHandler httpCallback = new VerifyCodeCallback(this);
            httpClient.postJson(activity, "/xilin/register/verificationCode/", jsonObjectRequest, httpCallback);
        } else {
            AppUtils.showToast(activity, "请输入正确的手机号！");
        }
    }
}
