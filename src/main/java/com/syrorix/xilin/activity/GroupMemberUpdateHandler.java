/*
 * Handles a server reply for GroupMemberListActivity. A progress dialog spans start to finish. A
 * network failure or any ret other than "200" shows a toast. On success it sends
 * GROUP_INFOMATION_CHANGED through LocalBroadcastManager and restarts the activity's
 * pull-to-refresh.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.GroupResponse2;

import org.json.JSONException;

class GroupMemberUpdateHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final GroupMemberListActivity activity;
    GroupMemberUpdateHandler(GroupMemberListActivity activity) {
        this.activity = activity;
    }

    // request finished
    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgressDialog();
    }

    // request started
    @Override
    public void onStart() {
        // The dialog is shown before super.onStart(), and onFinish dismisses it after every
        // outcome.
        activity.showProgressDialog("请稍后...");
        super.onStart();
    }

    // request failed
    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }

    // request succeeded
    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);

        try {
            GroupResponse2 resp = new GroupResponse2(responseString);
            // Any ret other than the exact string "200" is treated as an error, and the server's
            // msg is shown.
            if (!TextUtils.equals("200", resp.getRet())) {
                Toast.makeText(activity, resp.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Intent gi = new Intent("android.intent.action.GROUP_INFOMATION_CHANGED");
                // A local broadcast reaches only receivers registered in this app's process.
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(gi);
                activity.refreshLayout.startRefresh();
            }
        } catch (JSONException e) {
            // A body that GroupResponse2 cannot parse ends here and shows a parse-error toast,
            // with no refresh.
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.json_parse_error), Toast.LENGTH_SHORT).show();
        }
    }
}
