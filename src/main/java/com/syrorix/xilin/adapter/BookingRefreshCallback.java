/*
 * Handles the HTTP reply to a booking request started from OrderServiceListAdapter. A transport
 * failure or a reply that won't parse as JSON shows a toast, and a reply whose ret isn't "200"
 * shows a localized prefix followed by the server's msg. A "200" reply shows a success toast, then
 * sends one local REFRESH_BOOKING_DATA broadcast for each id so that registered receivers can
 * reload those records.
 */
package com.syrorix.xilin.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class BookingRefreshCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final OrderServiceListAdapter adapter;
    final Context context;
    /**
     * Ids to announce after a success. Each becomes the int extra "cid" of its own broadcast, so
     * an empty array sends no broadcast at all.
     */
    final int[] ids;

    BookingRefreshCallback(OrderServiceListAdapter adapter, Context context, int[] ids) {
        this.adapter = adapter;
        this.context = context;
        this.ids = ids;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
        Toast.makeText(context, context.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseBody) {
        try {
            IdResponse jsonObject = new IdResponse(responseBody);
            // TextUtils.equals accepts null, so a missing ret compares unequal to "200" and takes
            // the failure branch.
            if (!TextUtils.equals("200", jsonObject.getRet())) {
                Toast.makeText(context, context.getResources().getString(R.string.fail_with_reason) + jsonObject.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "操作成功!", Toast.LENGTH_SHORT).show();
                for (int index = 0, lengthh = ids.length; index < lengthh; ++index) {
                    Intent it = new Intent("android.intent.action.REFRESH_BOOKING_DATA");
                    it.putExtra("cid", ids[index]);
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(it);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(context, context.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
