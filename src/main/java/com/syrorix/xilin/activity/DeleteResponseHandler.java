/*
 * Processes the server reply to a delete request made from ComplaintDeleteDialogCallback and
 * reports each outcome as a toast on that callback's activity. A 200 ret sends a local refresh
 * broadcast and closes the activity. Any other ret shows the server message and leaves the
 * activity open.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class DeleteResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {

    final ComplaintDeleteDialogCallback callback;

    DeleteResponseHandler(ComplaintDeleteDialogCallback complaintdeletedialogcallback) {
        callback = complaintdeletedialogcallback;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] headers, String s, Throwable throwable) {
        // The HTTP status code is appended to the failure text; for example, a 500 reply shows the
        // message followed by 500.
        Toast.makeText(callback.activity, callback.activity.getResources().getString(R.string.request_failed_toast) + i, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] headers, String s) {
        try {
            IdResponse idresponse = new IdResponse(s);
            if (TextUtils.equals("200", idresponse.getRet())) {
                // LocalBroadcastManager delivers this intent only to receivers registered with it
                // inside this app for the same action string.
                Intent intent = new Intent("android.intent.action.REFRESH_YEWEIHUI_TOUSUJIANYI");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(callback.activity).sendBroadcast(intent);
                Toast.makeText(callback.activity, "\u5220\u9664\u6210\u529f\uff01", Toast.LENGTH_SHORT).show();
                callback.activity.finish();
            } else {
                Toast.makeText(callback.activity, idresponse.getMsg(), Toast.LENGTH_SHORT).show();
            }

            // Both branches return here, so the parse-failure toast below runs only after a
            // JSONException is caught.
            return;
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
        Toast.makeText(callback.activity, callback.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
    }
}
