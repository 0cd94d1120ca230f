/*
 * Handles the login reply for NewLoginActivity, for the login type fixed at construction. A
 * progress dialog spans the request. A 200 reply marks the application initialized, then stores or
 * clears the remembered phone, name and avatar entries depending on whether loginType is 1, and
 * saves the token. Routing then checks the phone number first, then the community list, then the
 * name, and ends on BindPhoneActivity, PositionActivity, CompleteInfoActivity or MainActivity.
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

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

/**
 * Handles the login reply. Every outcome except a bad JSON body or a non-200 ret ends on another
 * screen.
 */
class NewLoginResponseHandler extends TextHttpResponseHandler {
    final NewLoginActivity activity;
    /**
     * A value of 1 keeps the remembered phone and profile, and any other value clears them. It is
     * also forwarded to PositionActivity as the logintype extra.
     */
    final int loginType;

    NewLoginResponseHandler(NewLoginActivity activity, int loginType) {

        this.activity = activity;
        this.loginType = loginType;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // A transport failure only shows xutlis_failure; nothing is stored and the screen stays
        // open.
        Toast.makeText(activity, activity.getResources().getString(R.string.xutlis_failure), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // This runs after both success and failure, so the dialog closes even when a screen switch
        // or a toast came first.
        activity.dismissProgress();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showProgress("登录中...");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        try {
            LoginResponse loginResponse = new LoginResponse(responseString);
            // TextUtils.equals is null-safe, so a missing ret counts as a failure and nothing is
            // stored.
            if (!TextUtils.equals("200", loginResponse.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.server_failure) + loginResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {

                // Set before the loginType branch, so every successful login type marks the
                // application initialized.
                SyrorixApplication.getInstance().initialized = true;

                if(loginType==1) {
                    // The typed phone number is also used as a preference key: the avatar URL is
                    // stored under it.
                    SpUtil.putString(activity, "lastloginphonenum", activity.userid.getText().toString());


                    // The name is stored as sent, even when it is empty or the text "null", both
                    // of which the routing below treats as missing.
                    SpUtil.putString(activity, "username", loginResponse.getUser().getName());
                    // An empty avatar is replaced by a fixed URL string, so for loginType 1 this
                    // entry is never empty.
                    SpUtil.putString(activity, activity.userid.getText().toString(), TextUtils.isEmpty(loginResponse.getUser().getAvator()) ? "http://abc" : loginResponse.getUser().getAvator() );
                }else{
                    // Other login types clear the remembered phone, name and avatar entry instead
                    // of keeping stale ones.
                    SpUtil.putString(activity, "lastloginphonenum", "");
                    SpUtil.putString(activity, "username", "");
                    // The avatar entry is keyed by whatever the userid field holds now, so only
                    // that number's entry is cleared.
                    SpUtil.putString(activity, activity.userid.getText().toString(), "" );

                }


                // The token is stored for every login type before any navigation below.
                SpUtil.putString(activity, "tocken", loginResponse.getToken());

                //没有手机号时先去绑定手机
                if (TextUtils.isEmpty(loginResponse.getUser().getPhoneNumber())) {
                    Intent intent = new Intent(activity, BindPhoneActivity.class);
                    // This handler passes flag 1. The registration handler opens the same screen
                    // with flag 2.
                    intent.putExtra("flag",1);
                    // This screen is not finished, so the result for request code 52 comes back
                    // here.
                    activity.startActivityForResult(intent,52);
                } else {
                    // A user who has a phone but no community goes to PositionActivity, and this
                    // screen is finished, so back does not lead to it.
                    if (loginResponse.getUser().getCommunities().size() == 0) {
                        Intent intent = new Intent(activity, PositionActivity.class);
                        intent.putExtra("logintype",loginType);
                        activity.startActivity(intent);
                        activity.finish();
                    } else {
                        Log.d("nfnf", "name:" + loginResponse.getUser().getName());
                        // The literal text "null" counts as a missing name, as well as an empty
                        // one.
                        if (TextUtils.isEmpty(loginResponse.getUser().getName()) || TextUtils.equals("null", loginResponse.getUser().getName())) {
                            Log.d("nfnf", "if");

                            Intent intent = new Intent(activity, CompleteInfoActivity.class);
                            activity.startActivity(intent);
                            activity.finish();
                        } else {
                            Log.d("nfnf", "else");
                            // Only a user with a phone number, at least one community and a real
                            // name reaches MainActivity.
                            Intent intent = new Intent(activity, MainActivity.class);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    }
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
            // On malformed JSON nothing is stored and no screen is opened.
            Toast.makeText(activity, activity.getResources().getString(R.string.bad_request), Toast.LENGTH_SHORT).show();
        }
    }
}
