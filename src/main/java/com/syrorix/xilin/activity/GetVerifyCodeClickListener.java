/*
 * Asks the server to send a verification code to the phone number typed in RegistActivity. The
 * number is posted as JSON, and RegistVerifyCodeCallback handles the reply.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

class GetVerifyCodeClickListener implements View.OnClickListener {
    final RegistActivity activity;

    GetVerifyCodeClickListener(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The input is accepted when it starts with "1" and is exactly 11 characters long. For
        // example, "1" followed by ten digits passes, while "12345" or a 12-digit number gets the
        // toast. Other characters are not checked.
        if(activity.phoneNumber.getText().toString().startsWith("1")&&activity.phoneNumber.getText().toString().length()==11){
            // The button is disabled and relabelled before the request goes out, so a second tap
            // can't send another request. Nothing here re-enables it.
            activity.getVerifyCode.setEnabled(false);
            activity.getVerifyCode.setText("获取中...");
            JSONObject phoneJsonObject = new JSONObject();
            try {
                phoneJsonObject.put("phoneNumber", activity.phoneNumber.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SyrorixHttpClient client = new SyrorixHttpClient();
            client.postJson(activity, "/xilin/register/verificationCode/", phoneJsonObject, new RegistVerifyCodeCallback(this));
        }else{
            AppUtils.showToast(activity, "请输入正确的手机号！");
        }
    }
}
