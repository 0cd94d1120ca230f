/*
 * Handles the HTTP reply to a change of a community's public setting. A failed request shows a
 * network error toast. A reply whose ret is not "200" shows the server message. On "200" the
 * setting is flipped locally, the User singleton is saved to the "userinfo" file, the adapter is
 * refreshed and a REFRESH_USER_INFO local broadcast is sent, in that order.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;

import org.json.JSONException;

class PublicStatusResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final CommunityPrivacyListener owner;
    final CompoundButton button;

    PublicStatusResponseHandler(CommunityPrivacyListener owner, CompoundButton button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(button.getContext(), button.getContext().getResources().getString(R.string.error_net_if_close), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        IdResponse response;
        try {
            response = new IdResponse(responseString);
            // A missing ret counts as a failure, because TextUtils.equals("200", null) is false.
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(button.getContext(), button.getContext().getResources().getString(R.string.modify_failed_because) + response.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }
            // The new value is derived from the list entry at owner.position, not from
            // owner.community: "0" there gives "1", while "1", null or any other value gives "0".
            owner.community.setIsPublic("0".equals(owner.adapter.communities.get(owner.position).getIsPublic()) ? "1" : "0");
            AppUtils.writeTextFile(SyrorixApplication.getInstance().getApplicationContext(), "userinfo", JSON.toJSONString(User.getInstance()));
            owner.adapter.refresh();
            Intent intent = new Intent("android.intent.action.REFRESH_USER_INFO");
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(button.getContext()).sendBroadcast(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(button.getContext(), button.getContext().getResources().getString(R.string.operation_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
