/*
 * Handles the login reply for NewRegistActivity, with a loading dialog shown in onStart and hidden
 * in onFinish. A 200 reply saves the token and then routes by the user's data. No phone number
 * opens BindPhoneActivity for a result, no community opens PositionActivity, and a missing name
 * opens CompleteInfoActivity; otherwise MainActivity opens. Unlike the NewLoginActivity handler,
 * it stores no phone, name or avatar entries and does not touch the application state.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.LoginResponse;
import com.syrorix.xilin.util.SpUtil;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class NewRegistLoginResponseHandler extends TextHttpResponseHandler {
    final NewRegistActivity activity;
    /**
     * Only forwarded to PositionActivity as the logintype extra; the routing does not depend on
     * it.
     */
    final int loginType;

    NewRegistLoginResponseHandler(NewRegistActivity activity, int loginType) {
        this.activity = activity;
        this.loginType = loginType;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // Any transport failure shows login_fail; nothing is saved and the screen stays open.
        Toast.makeText(activity, activity.getResources().getString(R.string.login_fail), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // super runs first, then the loading dialog shown in onStart() is dismissed.
        super.onFinish();
        activity.dismissLoading();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The loading text is shown after super.onStart(), so it pairs with the dismissal in onFinish().
        activity.showLoading("登录中...");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {

        // Only the status code is logged, never the response body.
        Log.d("nfnf", "statusCode:" + statusCode);
        try {
            LoginResponse loginResponse = new LoginResponse(responseString);
            // The server code is compared as the string "200", not as a number.
            if (!TextUtils.equals("200", loginResponse.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.register_failed_with) + loginResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // The key is spelled "tocken". Any code that reads the token must use the same
                // spelling.
                SpUtil.putString(activity, "tocken", loginResponse.getToken());
                // The value is read back right after it is written, and only whether it is
                // non-empty is logged, so the token itself never reaches the log.
                Log.d("nfnf", "tocken saved:" + !TextUtils.isEmpty(SpUtil.getString(activity, "tocken", "")));
                // The checks run in a fixed order: missing phone, then no communities, then
                // missing name. Only a user who passes all three reaches MainActivity.
                if (TextUtils.isEmpty(loginResponse.getUser().getPhoneNumber())) {
                    Intent intent=new Intent(activity, BindPhoneActivity.class);
                    intent.putExtra("flag",2);
                    // This screen is not finished, so the result for request 52 (with flag 2)
                    // comes back here.
                    activity.startActivityForResult(intent,52);
                } else {
                    if (loginResponse.getUser().getCommunities().size() == 0) {
                        // PositionActivity receives loginType, and this screen is finished, so
                        // back does not return to it.
                        Intent intent = new Intent(activity, PositionActivity.class);
                        intent.putExtra("logintype",loginType);
                        activity.startActivity(intent);
                        activity.finish();
                    } else {
                        Log.d("nfnf","name:"+loginResponse.getUser().getName());
                        // A name holding the literal text "null" counts as missing, the same as an
                        // empty one.
                        if (TextUtils.isEmpty(loginResponse.getUser().getName())||TextUtils.equals("null",loginResponse.getUser().getName())) {
                            Log.d("nfnf", "if");
                            Intent intent = new Intent(activity, CompleteInfoActivity.class);
                            activity.startActivity(intent);
                            activity.finish();
                        }else {
                            Log.d("nfnf","else");
                            Intent intent = new Intent(activity, MainActivity.class);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // On malformed JSON no token is stored and no screen opens.
            Toast.makeText(activity, activity.getResources().getString(R.string.data_parsing_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
