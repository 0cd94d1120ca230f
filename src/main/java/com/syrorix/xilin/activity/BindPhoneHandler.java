/*
 * Handles the HTTP reply to BindPhoneActivity's phone-binding request. A progress dialog is shown
 * in onStart and closed in onFinish. A reply body is parsed as a PersonnelListResponse. A ret
 * other than "200" shows the server's message. "200" stores the new number on the shared User,
 * sends a local user-info refresh broadcast, opens the next screen and closes the activity with
 * RESULT_OK. Transport failures and unparseable bodies only show a toast and leave the activity
 * open.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.PersonnelListResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.SpUtil;

import org.json.JSONException;
import com.syrorix.xilin.R;

class BindPhoneHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final BindPhoneActivity activity;

    BindPhoneHandler(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Log.d("nfnf", "fail:" + responseString + statusCode);
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // The library calls onFinish after both success and failure, so the dialog opened in
        // onStart is closed whatever the outcome.
        this.activity.dismissProgress();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.activity.showProgress("操作中...");
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {

        Log.d("nfnf", "successs:" + responseString);
        try {
            PersonnelListResponse userBaseInfo;
            userBaseInfo = new PersonnelListResponse(responseString);
            if (!TextUtils.equals("200", userBaseInfo.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason) + userBaseInfo.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                //更新成功
                SpUtil.putString(this.activity, User.getInstance().getPhoneNumber(), "");
                // The preference entry keyed by the old number is blanked just above, before the
                // number is replaced. Doing it in the other order would blank an entry under the
                // new number instead. The new value is read from the activity's input field.
                User.getInstance().setPhoneNumber(this.activity.phoneNumber.getText().toString());
                Intent broadCastIntent = new Intent("android.intent.action.REFRESH_USER_INFO");
                // Sent through LocalBroadcastManager, so only receivers registered with it in this
                // app for REFRESH_USER_INFO hear it.
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.activity).sendBroadcast(broadCastIntent);
                // Users in at least one community go to NewConfirmActivity; users in none go to
                // PositionActivity.
                if (User.getInstance().getCommunities().size() > 0) {
                    Intent intent1 = new Intent(this.activity, NewConfirmActivity.class);
                    this.activity.startActivity(intent1);
                } else {
                    Intent intent1 = new Intent(this.activity, PositionActivity.class);
                    this.activity.startActivity(intent1);
                }
                this.activity.setResult(Activity.RESULT_OK);
                this.activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
