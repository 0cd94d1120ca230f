/*
 * Handles the login response for RegistActivity and routes the user onward. On ret "200" it stores
 * the token, then picks the next screen in this order: phone binding when there is no phone
 * number, position selection when the user has no communities, otherwise the main screen or
 * profile completion, depending on whether a name is present. Each of these paths finishes the
 * login activity. Other ret values and parse errors only show a toast.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.LoginResponse;
import com.syrorix.xilin.util.SpUtil;

import org.json.JSONException;

class LoginCallback extends com.loopj.android.http.TextHttpResponseHandler {

    final RegistActivity activity;

    /**
     * Login type forwarded to PositionActivity as the logintype extra; no other branch reads it.
     */
    final int loginType;

    LoginCallback(RegistActivity activity,int loginType){
        this.activity=activity;
        this.loginType=loginType;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, Throwable error) {
        Toast.makeText(this.activity,this.activity.getResources().getString(R.string.open_net_fail),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // The async client calls onFinish after both success and failure, so the progress dialog
        // is closed on every outcome.
        this.activity.dismissDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.activity.showToastMessage("登录中...");
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        try {
            LoginResponse loginResponse = new LoginResponse(response);
            if (TextUtils.equals("200", loginResponse.getRet())) {
                // Stored under the key tocken, spelled as here, before any branch, so every
                // successful login saves the token.
                SpUtil.putString(this.activity, "tocken", loginResponse.getToken());
                if (TextUtils.isEmpty(loginResponse.getUser().getPhoneNumber())) {
                    Intent intent = new Intent(this.activity, BindPhoneActivity.class);
                    this.activity.startActivity(intent);
                    this.activity.finish();
                } else if (loginResponse.getUser().getCommunities().size() == 0) {
                    Intent intent = new Intent(this.activity, PositionActivity.class);
                    intent.putExtra("logintype", this.loginType);
                    this.activity.startActivity(intent);
                    this.activity.finish();
                } else {
                    Log.d("nfnf", "name:" + loginResponse.getUser().getName());
                    Intent intent;
                    // A name equal to the text "null" counts as missing, so both "" and "null"
                    // lead to CompleteInfoActivity.
                    if (!TextUtils.isEmpty(loginResponse.getUser().getName()) && !TextUtils.equals("null", loginResponse.getUser().getName())) {
                        Log.d("nfnf", "else");
                        intent = new Intent(this.activity, MainActivity.class);
                        this.activity.startActivity(intent);
                        this.activity.finish();
                    } else {
                        Log.d("nfnf", "if");
                        intent = new Intent(this.activity, CompleteInfoActivity.class);
                        this.activity.startActivity(intent);
                        this.activity.finish();
                    }
                }
            } else {
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.public_fail) + loginResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.resolve_data_fail), Toast.LENGTH_SHORT).show();
        }

    }
}
