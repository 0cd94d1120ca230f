/*
 * Handles the get-code button on the phone binding screen. A number that starts with "1" and has
 * exactly 11 characters disables the button, shows a waiting label and posts the number as JSON to
 * the verification-code endpoint, with the reply handled by BindPhoneCodeResponseHandler. Any
 * other input only shows a toast.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.utils.ApiClient;
import com.syrorix.xilin.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

class BindPhoneVerifyListener implements View.OnClickListener {
    final BindPhoneActivity activity;

    BindPhoneVerifyListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the first character and the length are checked. For example, "1" followed by ten
        // characters passes, while a number starting with "2" or one of 10 characters does not.
        if (activity.phoneNumber.getText().toString().startsWith("1") && activity.phoneNumber.getText().toString().length() == 11) {
            // The button is disabled before the request is sent, so further taps do nothing while
            // it is pending.
            activity.getVerifyCode.setEnabled(false);
            activity.getVerifyCode.setText("获取中...");
            JSONObject obj = new JSONObject();
            try {
                obj.put("phoneNumber", activity.phoneNumber.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ApiClient client = new ApiClient();
            client.postJson(activity, "/xilin/bindPhone/verificationCode/", obj, new BindPhoneCodeResponseHandler(this));
        } else {
            AppUtils.showToast(activity, "请输入正确的手机号！");
        }
    }
}
