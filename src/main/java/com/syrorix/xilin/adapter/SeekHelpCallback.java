/*
 * Handles the reply to a seek-help request made through MySeekhelpAdapter and shows its toasts on
 * the given context. A network failure or an unparsable body shows an error toast. A ret other
 * than "200" shows the failure text with the server's msg. On "200" it shows a success toast and
 * sends a local REFRESH_MY_SEEK_HELP broadcast; the adapter itself is not touched here.
 */
package com.syrorix.xilin.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class SeekHelpCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final MySeekhelpAdapter adapter;
    final Context context;

    SeekHelpCallback(MySeekhelpAdapter adapter, Context context) {
        super();
        this.adapter = adapter;
        this.context = context;
    }

    /**
     * Any network or HTTP failure lands here; the status, body and throwable are not shown to the
     * user.
     */
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] requestHeaders, String s, Throwable e) {
        Toast.makeText(context, context.getResources().getString(R.string.request_failed_toast),
                Toast.LENGTH_SHORT).show();
    }

    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] requestHeaders, String s) {
        try {
            IdResponse serverResponse = new IdResponse(s);
            // Only the exact string "200" counts as success; a null ret takes the failure branch.
            if (!TextUtils.equals("200", serverResponse.getRet())) {
                Toast.makeText(context, context.getResources().getString(R.string.fail_with_reason) + serverResponse.getMsg(),
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "操作成功!",
                        Toast.LENGTH_SHORT).show();
                Intent ff = new Intent("android.intent.action.REFRESH_MY_SEEK_HELP");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(ff);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(context, context.getResources().getString(R.string.parse_reply_failed),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
