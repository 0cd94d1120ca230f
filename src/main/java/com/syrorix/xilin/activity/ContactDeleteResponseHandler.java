/*
 * Handles the reply to a delete confirmed through ContactDeleteDialogListener, working on
 * holder.activity. When the IdResponse ret is "200", it sends the PUBLISHED_TUIJIAN local
 * broadcast, toasts and finishes the activity. Other rets toast the server message alone.
 * Transport and JSON failures toast a resource text, and the transport case appends the status
 * code.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class ContactDeleteResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final ContactDeleteDialogListener holder;

    ContactDeleteResponseHandler(ContactDeleteDialogListener holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] header, String responseString, Throwable throwable) {
        // For status 404 the toast reads the request-failed text followed by "404".
        Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.request_failed_toast) + statusCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] header, String res) {
        Log.d("nfnf", res);
        try {
            IdResponse res2 = new IdResponse(res);
            if (!TextUtils.equals("200", res2.getRet())) {
                Toast.makeText(holder.activity, res2.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // The local broadcast goes out before finish(), so receivers registered with
                // LocalBroadcastManager get it while this screen closes.
                Intent broadcast = new Intent("android.intent.action.PUBLISHED_TUIJIAN");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(holder.activity).sendBroadcast(broadcast);
                Toast.makeText(holder.activity, "删除成功！", Toast.LENGTH_SHORT).show();
                holder.activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
