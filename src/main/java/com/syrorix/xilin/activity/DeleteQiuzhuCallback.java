/*
 * Handles the server reply to a delete request started from DeleteConfirmListener and reports
 * through that listener's activity. A reply whose ret is "200" announces the change with a local
 * broadcast and closes the screen. Any other ret shows the server's message, and an unparsable
 * body or a failed request shows an error toast.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class DeleteQiuzhuCallback extends TextHttpResponseHandler {
    final DeleteConfirmListener holder;
    DeleteQiuzhuCallback(DeleteConfirmListener l) {
        super();
        holder = l;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        // The HTTP status code is appended to the error text, so the toast shows which status the
        // request failed with.
        Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.network_error) + i,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        try {
            IdResponse response = new IdResponse(s);
            if (TextUtils.equals("200", response.getRet())) {

                // The broadcast goes out before finish(), so receivers registered for this action
                // can refresh their lists.
                Intent intent = new Intent("android.intent.action.PUBLISHED_QIUZHU");
                LocalBroadcastManager.getInstance(holder.activity).sendBroadcast(intent);

                Toast.makeText(holder.activity, "删除成功！",Toast.LENGTH_SHORT).show();
                holder.activity.finish();

            } else {
                Toast.makeText(holder.activity, response.getMsg(),Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.network_data_parse_error),Toast.LENGTH_SHORT).show();
        }

    }
}
