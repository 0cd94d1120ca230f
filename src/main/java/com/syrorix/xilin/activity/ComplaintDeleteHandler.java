/*
 * Handles the response to a delete request sent from WuyeDeleteDialogCallback and acts on that
 * holder's activity. On ret "200" it sends a local broadcast so receivers of that action can
 * reload, shows a success toast and finishes the activity. Any other ret shows the server's
 * message. A parse error or a network failure shows an error toast and leaves the activity open.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class ComplaintDeleteHandler extends TextHttpResponseHandler {
    final WuyeDeleteDialogCallback holder;

    ComplaintDeleteHandler(WuyeDeleteDialogCallback holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        // The HTTP status code is appended to the network error text, so for example a 500 shows
        // up in the toast.
        Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.network_error) + i, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        try {
            IdResponse response = new IdResponse(s);
            if (TextUtils.equals("200", response.getRet())) {
                Intent intent = new Intent("android.intent.action.REFRESH_YEWEIHUI_TOUSUJIANYI");
                // Going through LocalBroadcastManager means only receivers registered inside this
                // app get the refresh action.
                LocalBroadcastManager.getInstance(holder.activity).sendBroadcast(intent);
                Toast.makeText(holder.activity, "删除成功！", Toast.LENGTH_SHORT).show();
                holder.activity.finish();
            } else {
                Toast.makeText(holder.activity, response.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.server_error_msg), Toast.LENGTH_SHORT).show();
        }
    }
}
