/*
 * Handles the login request made from the welcome screen. A "200" ret announces a community
 * change, restarts the chat login and opens MainActivity. A parse error or network failure sends
 * the user to NewLoginActivity instead, and every outcome closes the progress dialog in onFinish.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.LoginResponse;
import com.syrorix.xilin.util.AppUtils;

import org.json.JSONException;

class WelcomeLoginResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {

    final WelcomeActivity activity;

    WelcomeLoginResponseHandler(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            LoginResponse response = new LoginResponse(responseString);
            // A non-200 ret shows the failure text plus the server message and leaves the welcome
            // screen open, unlike the parse-error and network cases.
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.login_failed) + response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // The CHANGE_COMMUNITY broadcast goes out through LocalBroadcastManager, so only
                // receivers in this app's process see it, and it is sent before the main screen
                // starts.
                Intent intent = new Intent("android.intent.action.CHANGE_COMMUNITY");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                AppUtils.logoutAndReloginIm();
                Intent mainIntent = new Intent(activity, MainActivity.class);
                // Chat extras are forwarded only when XLChatID is non-empty, and the other three
                // are copied as they are, even if null.
                if(!TextUtils.isEmpty(activity.getIntent().getStringExtra("XLChatID"))){
                    mainIntent.putExtra("XLChatID",activity.getIntent().getStringExtra("XLChatID"));
                    mainIntent.putExtra("XLChatType",activity.getIntent().getStringExtra("XLChatType"));
                    mainIntent.putExtra("XLUserId",activity.getIntent().getStringExtra("XLUserId"));
                    mainIntent.putExtra("XLChatTittle",activity.getIntent().getStringExtra("XLChatTittle"));
                }
                activity.startActivity(mainIntent);
                activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.json_parse_error), Toast.LENGTH_SHORT).show();
            // Parse errors and network failures both end at NewLoginActivity and finish this
            // screen, so the welcome screen does not stay behind it.
            Intent intent = new Intent(activity, NewLoginActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(activity, NewLoginActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Runs after super.onFinish().
        activity.dismissProgressDialog();
    }
}
