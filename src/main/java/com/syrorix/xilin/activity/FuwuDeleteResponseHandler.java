/*
 * Handles the server reply to a delete request made through DeleteMessageDialogCallback. When ret
 * is "200", it broadcasts PUBLISHED_FUWU, shows a success toast and finishes the activity. Any
 * other ret shows the server's message. A network failure or an unparseable reply only shows a
 * toast and keeps the activity open.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import org.json.JSONException;

import com.syrorix.xilin.bean.IdResponse;
import com.syrorix.xilin.R;

class FuwuDeleteResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final DeleteMessageDialogCallback owner;

    FuwuDeleteResponseHandler(DeleteMessageDialogCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String s, Throwable throwable) {
        // The failure toast has the HTTP status code appended to it.
        Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.request_failed_toast) + statusCode, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String content) {
        try {
            IdResponse res = new IdResponse(content);
            if (!TextUtils.equals("200", res.getRet())) {
                Toast.makeText(owner.activity, res.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // LocalBroadcastManager delivers this only to receivers registered in this app's
                // process, so they can refresh their lists.
                Intent intent = new Intent("android.intent.action.PUBLISHED_FUWU");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(owner.activity).sendBroadcast(intent);
                Toast.makeText(owner.activity, "删除成功！", Toast.LENGTH_SHORT).show();
                // The activity finishes only after the broadcast has been sent.
                owner.activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();

        }
    }
}
