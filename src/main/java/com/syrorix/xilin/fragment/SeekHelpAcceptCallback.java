/*
 * Handles the reply to an accept action on a seek-help order. On ret "200" it shows a success
 * toast, broadcasts REFRESH_MY_SEEK_HELP locally, and asks the host MySeekHelpOrderDetailActivity
 * to reload the detail. Any other ret shows the server's message, and network or parse failures
 * show a fixed toast, all through the context passed in.
 */
package com.syrorix.xilin.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.activity.MySeekHelpOrderDetailActivity;
import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class SeekHelpAcceptCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final Context context;
    final MySeekHelpOrderAcceptDetailFragment fragment;

    SeekHelpAcceptCallback(MySeekHelpOrderAcceptDetailFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override // TextHttpResponseHandler
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Context ctx = this.context;
        Toast.makeText(ctx, ctx.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override // TextHttpResponseHandler
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        try {
            IdResponse response = new IdResponse(responseString);
            if (TextUtils.equals("200", response.getRet())) {
                Toast.makeText(this.context, "操作成功!", Toast.LENGTH_LONG).show();
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.context).sendBroadcast(new Intent("android.intent.action.REFRESH_MY_SEEK_HELP"));
                ((MySeekHelpOrderDetailActivity) this.fragment.getActivity()).loadDetail();
                return;
            }
            // Appends the server's msg to the localized failure prefix, and the detail is not
            // reloaded in this case.
            Toast.makeText(this.context, this.context.getResources().getString(R.string.fail_with_reason) + response.getMsg(), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
            Context ctx = this.context;
            Toast.makeText(ctx, ctx.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
