/*
 * Handles the text reply to a seek-help response action: a transport failure shows a
 * request-failed toast, while a received reply is parsed as IdResponse and its ret code decides
 * between an error toast and the success path.
 */
package com.syrorix.xilin.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.syrorix.xilin.bean.IdResponse;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class SeekHelpResponseCallback extends TextHttpResponseHandler {
    final MySeekHelpResponseUsersAdapter adapter;
    final Context context;

    SeekHelpResponseCallback(MySeekHelpResponseUsersAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,String responseString, Throwable throwable) {
        Toast.makeText(context, context.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        try {
            IdResponse response2 = new IdResponse(response);
            // Only a ret of exactly "200" counts as success; any other code shows the
            // fail-with-reason text followed by the server's msg.
            if (!TextUtils.equals("200", response2.getRet())) {
                Toast.makeText(context, context.getResources().getString(R.string.fail_with_reason)+response2.getMsg(), Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(context, "操作成功!", Toast.LENGTH_SHORT).show();
                Intent broadcast = new Intent("android.intent.action.REFRESH_MY_SEEK_HELP");
                // The broadcast goes through LocalBroadcastManager, so only receivers registered
                // for this action inside the app's process get it, and it is sent only on success.
                LocalBroadcastManager.getInstance(context).sendBroadcast(broadcast);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(context, context.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
