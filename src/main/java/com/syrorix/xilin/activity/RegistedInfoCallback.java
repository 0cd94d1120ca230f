/*
 * Handles the reply of a request made from RegistedInformationPreviewActivity, with progress shown
 * from onStart to onFinish. On ret "200" it sends three local broadcasts, REFRESH_ADDRESS_LIST,
 * CHANGE_COMMUNITY and REFRESH_USER_INFO, so their receivers reload, then opens MainActivity and
 * finishes the preview. Otherwise it toasts the server message, a network error with its status
 * code, or a parse error.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.LoginResponse;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class RegistedInfoCallback extends TextHttpResponseHandler {
    final RegistedInformationPreviewActivity activity;

    RegistedInfoCallback(RegistedInformationPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        // The status code is appended to the network-error text.
        Toast.makeText(activity, activity.getResources().getString(R.string.error_net) + i, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgress();
    }

    @Override
    public void onStart() {
        // The progress dialog is shown before super.onStart.
        activity.showProgress("正在处理");
        super.onStart();
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        Log.d("nfnf", s);
        // Progress is hidden here before parsing, so it is gone before any toast or navigation;
        // onFinish hides it again.
        activity.dismissProgress();
        try {
            LoginResponse response = new LoginResponse(s);
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(activity, response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {

                Intent intent = new Intent("android.intent.action.REFRESH_ADDRESS_LIST");
                Intent intent1 = new Intent("android.intent.action.CHANGE_COMMUNITY");
                Intent intent2 = new Intent("android.intent.action.REFRESH_USER_INFO");
                // All three broadcasts are sent before MainActivity starts.
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);

                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent1);
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent2);

                // The preview screen finishes after launching MainActivity, so going back does not
                // return to it.
                Intent intent0 = new Intent(activity, MainActivity.class);
                activity.startActivity(intent0);
                activity.finish();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.error_json_parsing), Toast.LENGTH_SHORT).show();
        }
    }
}
