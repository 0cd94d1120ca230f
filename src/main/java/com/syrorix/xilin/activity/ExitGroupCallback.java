/*
 * Handles the HTTP reply to a leave-group request, reaching the screen through the
 * ExitGroupDialogCallback that created it. A progress message is shown in onStart and dismissed in
 * onFinish, which runs after both success and failure. On a "200" ret it sends two local
 * broadcasts, one announcing the exit and one asking for group information to be refreshed. It
 * then sets result code 54 and finishes the activity. Other replies show the server message.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

class ExitGroupCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final ExitGroupDialogCallback host;

    ExitGroupCallback(ExitGroupDialogCallback host) {
        this.host = host;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(host.activity, host.activity.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Dismisses the "正在退出..." progress that onStart() shows, after super.onFinish() runs.
        host.activity.dismissProgress();
    }

    @Override
    public void onStart() {
        // The progress is shown before super.onStart() runs.
        host.activity.showProgress("正在退出...");
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            IdResponse response = new IdResponse(responseString);
            // Any ret other than "200" shows the server's msg by itself in a toast, without the
            // localized prefix.
            if (TextUtils.equals("200", response.getRet())) {
                Intent intent = new Intent("android.intent.action.EXIT_CURRENT_GROUP");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(host.activity).sendBroadcast(intent);

                // needRefresh=true travels on the group-change broadcast for its receivers to
                // read.
                intent = new Intent("android.intent.action.GROUP_INFOMATION_CHANGED");
                intent.putExtra("needRefresh", true);
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(host.activity).sendBroadcast(intent);
                // The result is set before finish() so the calling activity receives 54 in
                // onActivityResult.
                host.activity.setResult(54);
                host.activity.finish();
            } else {
                Toast.makeText(host.activity, response.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(host.activity, host.activity.getResources().getString(R.string.analysis_error), Toast.LENGTH_SHORT).show();
        }
    }
}
