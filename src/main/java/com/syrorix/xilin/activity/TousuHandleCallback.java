/*
 * Handles the reply to a complaint-handling submission made through ComplaintSubmitListener.
 * onStart shows progress, and onFinish hides it and re-enables the title's right button. onSuccess
 * parses an IdResponse: a ret of "200" sends two local refresh broadcasts, closes the screen and
 * shows a completion toast. Any other ret shows the server message, and a reply that cannot be
 * parsed shows a parse-failure toast.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class TousuHandleCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final ComplaintSubmitListener holder;

    TousuHandleCallback(ComplaintSubmitListener holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // onFinish runs after either onSuccess or onFailure, so the button is re-enabled in both
        // cases.
        super.onFinish();
        holder.activity.dismissProgress();
        holder.activity.title.setRightTextViewEnable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        holder.activity.showProgress("正在发布");
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        Log.d("nfnf", response);
        try {
            IdResponse bean = new IdResponse(response);
            // TextUtils.equals accepts a null ret, which counts as a failure here.
            if (!TextUtils.equals("200", bean.getRet())) {
                Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.fail_with_reason) + bean.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent("android.intent.action.REFRESH_YEWEIHUI_TOUSUJIANYI");
                // The first broadcast carries cid 1 and the id this screen was opened with, or 0
                // if that is absent. The second broadcast carries no extras. LocalBroadcastManager
                // delivers both only within this app.
                intent.putExtra("cid", 1);
                intent.putExtra("id", holder.activity.getIntent().getIntExtra("id", 0));
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(holder.activity).sendBroadcast(intent);
                Intent detailintent = new Intent("android.intent.action.REFRESH_YEWEIHUI_CHULI_TOUSUJIANYI");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(holder.activity).sendBroadcast(detailintent);
                // finish() does not end this method, so the toast below is still shown.
                holder.activity.finish();
                Toast.makeText(holder.activity, "处理完成！", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
