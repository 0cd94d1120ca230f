/*
 * Response handler for the join request started from an InviteCodeDialogListener; every UI call
 * goes through joinRequest.owner.activity. A progress dialog is shown from start to finish. A
 * toast appears on network failure, on a ret other than "200" and on an unparsable reply. On
 * success it builds an Intent for CourtConfirmActivity with the current community's buildings,
 * name, id and userCommunityId. That Intent goes to AppUtils.fetchPersonnelList rather than being
 * started here.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrorix.xilin.bean.LoginResponse;
import com.syrorix.xilin.util.AppUtils;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class JoinResponseCallback extends TextHttpResponseHandler {
    final InviteCodeDialogListener joinRequest;

    JoinResponseCallback(InviteCodeDialogListener joinRequest) {
        this.joinRequest = joinRequest;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable throwable) {
        Toast.makeText(joinRequest.owner.activity, joinRequest.owner.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();

        // Dismissal lives in onFinish, which the HTTP library runs after both success and failure,
        // so the progress shown in onStart is closed in either case.
        joinRequest.owner.activity.dismissProgress();
    }

    @Override
    public void onStart() {
        super.onStart();

        joinRequest.owner.activity.showProgress("正在加入...");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseBody) {
        Log.d("nfnf", "sendid:" + responseBody);

        try {
            LoginResponse response = new LoginResponse(responseBody);

            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(joinRequest.owner.activity, joinRequest.owner.activity.getResources().getString(R.string.fail_with_reason) + response.getMsg(), Toast.LENGTH_SHORT).show();
            }
            else {
                Intent intent = new Intent(joinRequest.owner.activity, CourtConfirmActivity.class);

                // Only a positive channelFlag is forwarded to CourtConfirmActivity and also
                // triggers the REFRESH_ADDRESS_LIST local broadcast. With zero or a negative flag,
                // neither happens.
                if (joinRequest.owner.activity.channelFlag > 0) {
                    intent.putExtra("channelflag", joinRequest.owner.activity.channelFlag);

                    Intent refreshAddressIntent = new Intent("android.intent.action.REFRESH_ADDRESS_LIST");
                    LocalBroadcastManager.getInstance(joinRequest.owner.activity).sendBroadcast(refreshAddressIntent);
                }

                intent.putExtra("buildings", AppUtils.getCurrentCommunity().getBuildings());
                intent.putExtra("name", AppUtils.getCurrentCommunity().getName());
                intent.putExtra("id", AppUtils.getCurrentCommunity().getId());

                intent.putExtra("userCommunityId", AppUtils.getCurrentCommunity().getUserCommunityId());

                AppUtils.fetchPersonnelList(joinRequest.owner.activity, intent, true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(joinRequest.owner.activity, joinRequest.owner.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
