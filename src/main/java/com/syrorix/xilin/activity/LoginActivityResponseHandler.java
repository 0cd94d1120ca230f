/*
 * Handles the reply to a LoginActivity login request of a given loginType. A 200 ret marks the
 * application as initialized, saves the token and either remembers or clears the last login
 * details in SpUtil. It then routes to exactly one next screen and finishes the login screen. Any
 * other ret, a network failure or bad JSON only shows a toast and leaves the user on the login
 * screen. The progress dialog opened in onStart is closed in onFinish on every outcome.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.LoginResponse;
import com.syrorix.xilin.util.SpUtil;

import org.json.JSONException;

class LoginActivityResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {

    final LoginActivity activity;
    /**
     * Decides whether login details are remembered and is forwarded to PositionActivity as
     * logintype.
     */
    final int loginType;

    LoginActivityResponseHandler(LoginActivity activity, int loginType) {
        this.activity = activity;
        this.loginType = loginType;
    }

    /**
     * Network failure shows a toast only; no state is stored.
     */
    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.server_status_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Closes the dialog after success and failure alike, including after onSuccess has already
        // started the next screen and finished this one.
        activity.dismissProgress();
    }

    @Override
    public void onStart() {
        // Shows the progress text after the superclass call.
        super.onStart();
        activity.showProgress("登录中...");
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        try {
            // A JSONException from parsing jumps to the parse-error toast, and nothing is saved.
            LoginResponse loginResponse = new LoginResponse(responseString);
            if (TextUtils.equals("200", loginResponse.getRet())) {
                // Marked before any routing, so it is set whichever screen comes next.
                SyrorixApplication.getInstance().initialized = true;
                // Only loginType 1 remembers the phone number, name and avatar. The avatar is
                // keyed by the typed phone number, and an empty avatar becomes a fixed placeholder
                // string. Other types blank these entries.
                if (loginType==1) {
                    // The phone number saved here is the typed userid text, not a value taken from
                    // the reply.
                    SpUtil.putString(activity, "lastloginphonenum", activity.userid.getText().toString());
                    SpUtil.putString(activity,"username",loginResponse.getUser().getName());
                    SpUtil.putString(activity, activity.userid.getText().toString(), TextUtils.isEmpty(loginResponse.getUser().getAvator()) ? "http://abc" : loginResponse.getUser().getAvator());
                }else {
                    SpUtil.putString(activity, "lastloginphonenum", "");
                    SpUtil.putString(activity,"username","");
                    // Clears the avatar entry keyed by the typed number; a later type-1 login
                    // writes it again.
                    SpUtil.putString(activity, activity.userid.getText().toString(), "");
                }

                // The token is stored under "tocken" for every login type.
                SpUtil.putString(activity, "tocken", loginResponse.getToken());
                // Routing order matters: no phone number goes to binding first, then no
                // communities to PositionActivity, then a missing name to CompleteInfoActivity.
                // Each branch finishes the login screen.
                if (TextUtils.isEmpty(loginResponse.getUser().getPhoneNumber())){
                    Intent intent = new Intent(activity, BindPhoneActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }else if (loginResponse.getUser().getCommunities().size()==0){
                    Intent intent = new Intent(activity, PositionActivity.class);
                    // Only this route passes loginType on to the next screen.
                    intent.putExtra("logintype",loginType);
                    activity.startActivity(intent);
                    activity.finish();
                }else{
                    Log.d("nfnf","name:"+loginResponse.getUser().getName());
                    // The literal text "null" counts as no name.
                    if (TextUtils.isEmpty(loginResponse.getUser().getName()) || TextUtils.equals("null",(loginResponse.getUser().getName()))) {
                        Log.d("nfnf","if");
                        Intent intent = new Intent(activity, CompleteInfoActivity.class);
                        activity.startActivity(intent);
                        activity.finish();
                    } else {
                        Log.d("nfnf","else");
                        // Reached only with a phone number, at least one community and a real
                        // name.
                        Intent intent = new Intent(activity, MainActivity.class);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
            } else {
                // The server msg follows the server_request_code_error text; no preference is
                // written on this path.
                Toast.makeText(activity, activity.getResources().getString(R.string.server_request_code_error) + loginResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.server_data_parse_error), Toast.LENGTH_SHORT).show();
        }
    }
}
