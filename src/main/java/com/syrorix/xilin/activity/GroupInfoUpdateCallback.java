/*
 * Handles the reply to a group information update. It shows a progress message while the request
 * runs. A reply whose ret is "200" is broadcast locally as GROUP_INFOMATION_CHANGED, which
 * MainActivityReceiver answers by refreshing group info. Any other ret shows the server message,
 * and unparsable bodies and network failures show string-resource toasts.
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

class GroupInfoUpdateCallback extends TextHttpResponseHandler {
    final GroupInformationActivity activity;
    /**
     * May be null, in which case the broadcast carries no groupname extra.
     */
    final String groupName;

    GroupInfoUpdateCallback(GroupInformationActivity activity, String groupName) {
        this.activity = activity;
        this.groupName = groupName;
    }

    /**
     * Hides the progress shown in onStart(), after the superclass step has run.
     */
    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgress();
    }

    @Override
    public void onStart() {
        // Shown before super.onStart(), the reverse of the order used in onFinish.
        activity.showProgress("正在更新...");
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String body) {
        try {
            IdResponse response = new IdResponse(body);
            // TextUtils.equals compares the ret string, so a null ret counts as a failure and its
            // message is shown.
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(activity, response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent("android.intent.action.GROUP_INFOMATION_CHANGED");
                // needRefresh is set to true on every successful update.
                intent.putExtra("needRefresh", true);
                if (groupName != null) {
                    intent.putExtra("groupname", groupName);
                }
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.data_resolve_failed), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onFailure(int statusCode, Header[] headers, String body, Throwable error) {
        Toast.makeText(activity, activity.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }

}
