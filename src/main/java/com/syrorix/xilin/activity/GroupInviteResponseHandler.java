/*
 * Handles the reply to a group invite request sent from the member list screen. Progress is shown
 * in onStart and dismissed in onFinish. When ret is "200", it sends a local group-changed
 * broadcast and starts refreshLayout's refresh; otherwise it shows the server's msg.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.GroupResponse2;

import org.json.JSONException;
import com.syrorix.xilin.R;

class GroupInviteResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final GroupMemberListActivity activity;

    GroupInviteResponseHandler(GroupMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // A transport failure gives only a generic toast; onFinish still dismisses the progress.
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgress();
    }

    @Override
    public void onStart() {
        // Progress is shown before super.onStart() runs, and onFinish() dismisses it.
        activity.showProgress("邀请中...");
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {

        Log.d("nfnf", responseString);
        try {
            GroupResponse2 response = new GroupResponse2(responseString);
            if (!TextUtils.equals("200", response.getRet())) {
                // Unlike the other handlers here, the server message is shown on its own, without
                // the localized failure prefix.
                Toast.makeText(activity, response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // The action string must match the receivers' filter exactly, misspelling
                // included. The broadcast is sent before refreshLayout.startRefresh() is called.
                Intent intent = new Intent("android.intent.action.GROUP_INFOMATION_CHANGED");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(
                        intent);
                activity.refreshLayout.startRefresh();
            }
        } catch (JSONException e) {
            // A malformed body skips both the broadcast and the refresh.
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
