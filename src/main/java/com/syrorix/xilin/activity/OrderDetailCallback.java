/*
 * Handles the reply to an action taken on an order detail screen. On a ret of "200" it confirms
 * with a toast, reloads the detail and sends a local refresh broadcast; otherwise it reports the
 * error. Toasts use the context passed in, while the reload goes through the activity.
 */
package com.syrorix.xilin.activity;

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

class OrderDetailCallback extends TextHttpResponseHandler {
    final Context context;
    final MyResponseOrderDetailActivity activity;

    OrderDetailCallback(MyResponseOrderDetailActivity activity, Context context) {
        this.activity=activity;
        this.context = context;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        try {
            IdResponse response = new IdResponse(responseString);
            if(!TextUtils.equals("200",response.getRet())){ // 处理后台返回错误
                Toast.makeText(context, context.getResources().getString(R.string.fail_with_reason)+ response.getMsg(), Toast.LENGTH_SHORT).show();
            }else {
                // On success the detail is reloaded, and other screens listening for
                // REFRESH_MY_SEEK_HELP are told to refresh, so both show the new state.
                Toast.makeText(context, "操作成功!", Toast.LENGTH_LONG).show();
                // 刷新详情页面
                activity.loadDetail();
                Intent it = new Intent("android.intent.action.REFRESH_MY_SEEK_HELP");
                LocalBroadcastManager.getInstance(context).sendBroadcast(it);
            }
        } catch (JSONException e) {
            // A reply that does not parse as an IdResponse ends here without a reload or a
            // broadcast.
            e.printStackTrace();
            Toast.makeText(context, context.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(context, context.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }
}
