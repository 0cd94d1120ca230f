/*
 * Applies the result of a nickname change. onStart shows a progress message on the host
 * AuthBaseActivity and onFinish dismisses it. When ret is "200" the new name goes into the User
 * singleton and the user is marked as having modified the name. The whole user object is then
 * saved as JSON to the "userinfo" file, and a local REFRESH_USER_INFO broadcast is sent.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.R;
import com.syrorix.xilin.activity.AuthBaseActivity;
import com.syrorix.xilin.bean.IdResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;

import org.json.JSONException;

class NicknameModifyHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final XiaoxiNewFrg fragment;
    /**
     * The submitted name; it is applied locally only after the server returns ret "200".
     */
    final String nickname;

    NicknameModifyHandler(XiaoxiNewFrg fragment, String nickname) {
        this.fragment = fragment;
        this.nickname = nickname;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, Throwable throwable) {
        if (fragment.isAdded())
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.text_network_fail), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        ((AuthBaseActivity) fragment.getActivity()).dismissProgress();
    }


    /**
     * Both progress calls cast the host to AuthBaseActivity, so the fragment must be attached to
     * one.
     */
    @Override
    public void onStart() {
        ((AuthBaseActivity) fragment.getActivity()).showProgress("正在修改");
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        try {
            IdResponse idResponse = new IdResponse(response);
            if (!TextUtils.equals("200", idResponse.getRet())) {
                Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.text_request_fail) + idResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(fragment.getActivity(), "修改成功！", Toast.LENGTH_SHORT).show();
                // User is updated in memory before saving, so the written file holds the new name.
                User.getInstance().setName(nickname);
                User.getInstance().setFirstModifyName(1);
                // Serialises the full User singleton with fastjson, overwriting what the
                // "userinfo" file held.
                AppUtils.writeTextFile(SyrorixApplication.getInstance().getApplicationContext(), "userinfo", JSON.toJSONString(User.getInstance()));
                // Broadcast last, so receivers see a user that is already updated and saved.
                Intent intent = new Intent("android.intent.action.REFRESH_USER_INFO");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(fragment.getActivity()).sendBroadcast(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.text_request_json_format_error), Toast.LENGTH_SHORT).show();
        }
    }
}
