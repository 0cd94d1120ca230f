/*
 * Handles the HTTP reply for the community group list on behalf of CommunityGroupListActivity. A
 * successful reply is parsed into a GroupInfoResponse kept on the activity. Its groups are copied
 * into the shared User singleton, the conversation list is refreshed and a local broadcast
 * announces the change. Transport errors, a ret other than "200" and unparsable JSON each end in a
 * short toast.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.bean.GroupInfoResponse;
import com.syrorix.xilin.bean.User;

import org.json.JSONException;
import com.syrorix.xilin.R;

class CommunityGroupListCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final CommunityGroupListActivity activity;

    CommunityGroupListCallback(CommunityGroupListActivity communityGroupListActivity) {
        this.activity = communityGroupListActivity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // Only defers to the superclass, since no progress UI is tied to this request.
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        // Logs the raw body before parsing, so a reply that fails to parse can still be inspected.
        Log.d("nfnf", responseString);
        try {
            // The parsed response is stored on the activity before the ret check, so it is
            // replaced even when the check below rejects it.
            this.activity.groupInfoBean = new GroupInfoResponse(responseString);
            // Success is signalled by the ret string "200", separate from the HTTP status. Any
            // other value shows the server's msg and leaves the User groups and conversation list
            // unchanged.
            if (!TextUtils.equals("200", this.activity.groupInfoBean.getRet())) {
                Toast.makeText(this.activity, this.activity.groupInfoBean.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }
            User.getInstance().setGroups(this.activity.groupInfoBean.getGroups());
            ConversationListManager.getInstance().refreshImItems(this.activity);
            // Receivers registered with LocalBroadcastManager for this exact action string are
            // notified within the app; the string must match their filter character for character.
            Intent intent = new Intent("android.intent.action.GROUP_INFOMATION_UPDATED");
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.activity).sendBroadcast(intent);
            return;
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
            return;
        }
    }
}
