/*
 * Handles the reply to the committee exit request started from ExitConfirmCallback, updating that
 * callback's activity. On ret "200" it reloads the shared User from the reply, shows a success
 * toast and refreshes the member list. Other outcomes show error toasts, and onFinish closes the
 * progress dialog either way.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.bean.UserResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class QuitCommitteeCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final ExitConfirmCallback host;

    QuitCommitteeCallback(ExitConfirmCallback host) {
        this.host = host;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] headers, String s, Throwable throwable) {
        // The HTTP status code is appended to the toast, for example the failure text followed by
        // 500.
        Toast.makeText(host.activity, host.activity.getResources().getString(R.string.request_failed_toast) + i, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // This runs after success and failure alike, so the dialog never stays open once the
        // request ends.
        host.activity.dismissProgressDialog();
        super.onFinish();
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] headers, String s) {
        Log.d("nfnf", "tuichuyeweihui:" + s);
        try {
            UserResponse userResponse = new UserResponse(s, "id");
            if (!TextUtils.equals("200", userResponse.getRet())) {
                Toast.makeText(host.activity, host.activity.getResources().getString(R.string.fail_with_reason) + userResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                User user = User.getInstance();
                // parseUser rewrites the User singleton, so anything that later reads User sees
                // the data from this reply.
                user.parseUser(userResponse.getUser());
                Toast.makeText(host.activity, "成功退出业委会！", Toast.LENGTH_SHORT).show();
                // Refreshing the list reloads it so the member list reflects the change.
                host.activity.communityMembersList.refresh();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(host.activity, host.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
