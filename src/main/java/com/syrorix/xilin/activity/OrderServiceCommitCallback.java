/*
 * Handles the server reply after an order-service form is submitted. On ret "200" it broadcasts
 * booking-data refreshes on the local bus and closes OrderServiceCommitActivity. Any other ret
 * shows the server message, while a parse error or a transport failure shows a generic toast and
 * leaves the screen open.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class OrderServiceCommitCallback extends TextHttpResponseHandler {
    final OrderServiceCommitActivity activity;

    OrderServiceCommitCallback(OrderServiceCommitActivity orderServiceCommitActivity) {
        activity = orderServiceCommitActivity;
    }

    @Override
    public void onFailure(int i, Header[] headers, String str, Throwable th) {
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i, Header[] headers, String str) {
        try {
            IdResponse idResponse = new IdResponse(str);
            if (TextUtils.equals("200", idResponse.getRet())) {
                // ask the booking lists of these categories to refresh
                for (int cid : new int[]{0, 5, 9}) {
                    // A separate intent is sent for each cid, so three broadcasts go out, with cid
                    // 0, 5 and 9.
                    Intent intent = new Intent("android.intent.action.REFRESH_BOOKING_DATA");
                    intent.putExtra("cid", cid);
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                }
                // finish runs only after all three broadcasts are sent, so every listener is told
                // before this screen closes.
                activity.finish();
                return;
            }
            Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason) + idResponse.getMsg(), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
