/*
 * Handles the group info reply for MainActivity. The body is parsed into activity.dInfo, and when
 * its ret is "200" the groups go into the User singleton, the conversation list is refreshed, and
 * a local GROUP_INFOMATION_UPDATED broadcast is sent, in that order. A different ret shows the
 * server's message, a failed request shows a generic server error toast, and bad JSON shows a data
 * error toast.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.bean.GroupInfoResponse;
import com.syrorix.xilin.bean.User;

import org.json.JSONException;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class GroupInfoResponseHandler extends TextHttpResponseHandler {
    final MainActivity activity;

    GroupInfoResponseHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.server_error_tips), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            // dInfo is replaced before ret is checked, so it holds the latest reply even when that
            // reply reports an error.
            activity.dInfo = new GroupInfoResponse(responseString);
            if (!TextUtils.equals("200", activity.dInfo.getRet())) {
                Toast.makeText(activity, activity.dInfo.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // Stored before the refresh and the broadcast, so both run after the groups are
                // updated.
                User.getInstance().setGroups(activity.dInfo.getGroups());
                ConversationListManager.getInstance().refreshImItems(activity);
                Intent intent = new Intent("android.intent.action.GROUP_INFOMATION_UPDATED");
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.server_data_error_tips), Toast.LENGTH_SHORT).show();
        }
    }
}
