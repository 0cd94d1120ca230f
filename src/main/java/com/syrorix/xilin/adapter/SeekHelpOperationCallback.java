/*
 * Handles the text reply to a seek-help order request made through the async HTTP client, showing
 * a toast for each outcome. A transport failure shows the request-failed text. Otherwise the body
 * is parsed into an IdResponse, and its ret code decides between a fixed success toast and a
 * failure toast that carries the server's message. On success, a local broadcast also goes out so
 * in-process receivers of that action can reload.
 */
package com.syrorix.xilin.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class SeekHelpOperationCallback
        extends com.loopj.android.http.TextHttpResponseHandler {

    final MySeekHelpOrderListAdapter adapter;
    final Context context;

    SeekHelpOperationCallback(
            MySeekHelpOrderListAdapter adapter,
            Context context
    ) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(context, context.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        try {
            IdResponse response = new IdResponse(responseString);
            // ret is compared as a string, and TextUtils.equals treats a null ret as unequal, so a
            // missing code takes the failure branch.
            if (TextUtils.equals("200", response.getRet())) {
                Toast.makeText(context, "操作成功!", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent("android.intent.action.REFRESH_MY_SEEK_HELP");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.fail_with_reason) + response.getMsg(), Toast.LENGTH_SHORT).show();

            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(context, context.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
};
