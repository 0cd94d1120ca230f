/*
 * Handles the reply to the final step of user information collection, with the progress dialog
 * shown from onStart to onFinish. The body is first read as a StatusResponse to check ret. On
 * "200" it is also parsed as a LoginResponse, and three local broadcasts ask other screens to
 * refresh the address list, switch community and refresh user info. The app then goes back to
 * MainActivity with RESULT_OK. A non-200 ret shows the server message, and JSON errors show the
 * bad-request text.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.LoginResponse;
import com.syrorix.xilin.bean.StatusResponse;

import org.json.JSONException;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class UserInfoSubmitResponseHandler extends TextHttpResponseHandler {

    final UserInfomationCollectionThirdStepActivity activity;


    UserInfoSubmitResponseHandler(UserInfomationCollectionThirdStepActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.xutlis_failure), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgress();
    }

    @Override
    public void onStart() {
        // The progress dialog is shown before super.onStart() here.
        activity.showProgress("正在提交...");
        super.onStart();

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            StatusResponse statusResponse = new StatusResponse(responseString);
            if (!TextUtils.equals("200", statusResponse.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.server_failure) + statusResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {

                // The object is not stored, but a JSONException from this parse still lands in the
                // catch below before any broadcast is sent.
                new LoginResponse(responseString);
                // 发送广播：刷新地址列表、切换小区、刷新用户信息
                Intent intent = new Intent("android.intent.action.REFRESH_ADDRESS_LIST");
                Intent intent1 = new Intent("android.intent.action.CHANGE_COMMUNITY");
                Intent intent2 = new Intent("android.intent.action.REFRESH_USER_INFO");
                // LocalBroadcastManager delivers only to receivers registered with it inside this
                // app process.
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent1);
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent2);

                Toast.makeText(activity, "信息提交成功", Toast.LENGTH_SHORT).show();
                Intent intentt = new Intent(activity, MainActivity.class);
                // MainActivity is launched before finish so that it becomes the visible screen.
                activity.startActivity(intentt);
                // setResult must come before finish, or the calling activity will not receive
                // RESULT_OK.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();

            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.bad_request), Toast.LENGTH_SHORT).show();
        }
    }
}
