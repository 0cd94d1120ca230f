/*
 * Handles the reply to a request sent from ReasonInputActivity. The parser and the broadcast are
 * chosen by the launching intent's "type" extra. Type 2 parses a SimpleResponse and sends
 * ADMIN_YEWEIHUI_MEMBER_CONFIRM. Types 3 and 4 parse an IdResponse and send ADMIN_USER_CONFIRM.
 * Any other type parses an IdResponse and sends ADMIN_YEWEIHUI_MEMBER_CONFIRM. On ret "200" each
 * branch sends its local broadcast, toasts success, returns RESULT_OK and finishes. Otherwise the
 * server message is toasted and the screen stays open.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;
import com.syrorix.xilin.bean.SimpleResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class ReasonInputResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final ReasonInputActivity activity;

    ReasonInputResponseHandler(ReasonInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // A network failure leaves the screen open, so the user can submit again.
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        // A missing extra reads as 1, which matches neither 2 nor 3/4. For example, an intent
        // without "type" takes the final branch: it parses an IdResponse and sends the
        // member-confirm broadcast.
        if (activity.getIntent().getIntExtra("type", 1) == 2) {
            try {
                SimpleResponse response = new SimpleResponse(responseString);
                if (TextUtils.equals("200", response.getRet())) {
                    // A local broadcast is delivered only to receivers registered with
                    // LocalBroadcastManager in this process.
                    Intent intent = new Intent("android.intent.action.ADMIN_YEWEIHUI_MEMBER_CONFIRM");
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                    Toast.makeText(activity, "操作成功！", Toast.LENGTH_SHORT).show();
                    Intent intent1 = new Intent();
                    // The result intent carries no extras, so the caller learns only that the
                    // result was RESULT_OK.
                    activity.setResult(Activity.RESULT_OK, intent1);
                    // finish happens only on success. After a non-200 reply the user can change
                    // the reason and send it again.
                    activity.finish();
                } else {
                    // The server message is shown on its own, without the localized failure prefix
                    // that other handlers add.
                    Toast.makeText(activity, response.getMsg(), Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
            }
        } else if (activity.getIntent().getIntExtra("type", 1) == 3 || activity.getIntent().getIntExtra("type", 1) == 4) {
            try {
                IdResponse idResponse = new IdResponse(responseString);
                if (TextUtils.equals("200", idResponse.getRet())) {
                    // ADMIN_USER_CONFIRM is used only by types 3 and 4; every other type announces
                    // the member-confirm action.
                    Intent intent = new Intent("android.intent.action.ADMIN_USER_CONFIRM");
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                    Toast.makeText(activity, "操作成功！", Toast.LENGTH_SHORT).show();
                    Intent intent1 = new Intent();
                    activity.setResult(Activity.RESULT_OK, intent1);
                    activity.finish();
                } else {
                    Toast.makeText(activity, idResponse.getMsg(), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
            }
        } else {
            // This branch repeats the 3/4 parsing but with the member-confirm broadcast. It covers
            // type 1, the default, and any other value.
            try {
                IdResponse idResponse = new IdResponse(responseString);
                if (TextUtils.equals("200", idResponse.getRet())) {
                    Intent intent = new Intent("android.intent.action.ADMIN_YEWEIHUI_MEMBER_CONFIRM");
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                    Toast.makeText(activity, "操作成功！", Toast.LENGTH_SHORT).show();
                    Intent intent1 = new Intent();
                    activity.setResult(Activity.RESULT_OK, intent1);
                    activity.finish();
                } else {
                    Toast.makeText(activity, idResponse.getMsg(), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
            }
        }
    }


}
