/*
 * Reports the outcome of an invite request from YeweihuiRuzhuInviteMemberSelectActivity, with a
 * progress dialog shown for the duration of the request. A non-"200" ret shows failcode plus the
 * server's msg. A JSON error shows parse_failed, and a network failure shows net_work_failed.
 * onStart and onFinish must stay paired, because onFinish follows both success and failure.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import org.json.JSONException;

/**
 * Handles the invite submission. On ret "200" it hands a PUBLISHED_RUZHU action intent to LocalBroadcastManager and
 * toasts success.
 */
class RuzhuInviteResponseHandler extends TextHttpResponseHandler {
    final YeweihuiRuzhuInviteMemberSelectActivity activity;


    RuzhuInviteResponseHandler(YeweihuiRuzhuInviteMemberSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        try {
            // IdResponse's constructor throws JSONException on malformed text, which the catch
            // below turns into a parse_failed toast.
            IdResponse userResponse = new IdResponse(response);
            if (TextUtils.equals("200", userResponse.getRet())) {
                // Listeners registered for this action with LocalBroadcastManager in the same
                // process are notified. The activity itself is not finished here.
                Intent intent = new Intent("android.intent.action.PUBLISHED_RUZHU");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                Toast.makeText(activity, "邀请成功!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.failcode) + userResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable
            throwable) {
        // On failure the activity stays open and the user only sees a toast.
        Toast.makeText(activity, activity.getResources().getString(R.string.net_work_failed), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onStart() {
        // Unlike XunqiuPublishResponseHandler, progress here is shown before super.onStart() runs.
        activity.showProgress("正在提交...");
        super.onStart();

    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Progress is dismissed after super.onFinish() runs.
        activity.dismissProgress();
    }
}
