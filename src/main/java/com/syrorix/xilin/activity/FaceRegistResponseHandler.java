/*
 * Handles the reply to a request sent from VisitorFaceRegistActivity. A progress dialog is shown
 * from onStart until onFinish, and the reply text is parsed into a LoginResponse. A ret of "200"
 * sends four local broadcasts so other screens can refresh, then closes the activity. Any other
 * ret, an HTTP failure or unparsable JSON only shows a toast and leaves the activity open.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.LoginResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class FaceRegistResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final VisitorFaceRegistActivity activity;

    FaceRegistResponseHandler(VisitorFaceRegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] header, String responseString, Throwable throwable) {
        // The status code is appended directly to the localized failure text, so a 500 reply shows
        // that text followed by "500".
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast) + statusCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // The async HTTP library calls onFinish after both success and failure, so the progress
        // shown in onStart is dismissed either way.
        activity.dismissProgress();
        super.onFinish();
    }

    @Override
    public void onStart() {
        activity.showProgress("正在添加...");
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] header, String res) {
        Log.d("nfnf", res);
        try {
            LoginResponse res2 = new LoginResponse(res);
            // ret is compared as a string, so anything other than exactly "200" counts as failure
            // and the server's message is shown.
            if (!TextUtils.equals("200", res2.getRet())) {
                Toast.makeText(activity, res2.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Intent Intent1 = new Intent("android.intent.action.REFRESH_ADDRESS_LIST");
                Intent Intent2 = new Intent("android.intent.action.CHANGE_COMMUNITY");
                Intent Intent3 = new Intent("android.intent.action.REFRESH_USER_INFO");
                Intent Intent4 = new Intent("android.intent.action.CONFIRM_INFORMATION_CHANGE");
                // These broadcasts stay inside the app and reach only receivers registered with
                // LocalBroadcastManager. They are sent before finish is called.
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent1);
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent2);
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent3);
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent4);
                Toast.makeText(activity, "修改成功！", Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
