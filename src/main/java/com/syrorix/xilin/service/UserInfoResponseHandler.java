/*
 * Receives the user detail reply requested by ServiceHandler. When LoginResponse parses it and ret
 * is "200", the current User singleton is serialized with fastjson into the "userinfo" text file,
 * and a local REFRESH_USER_INFO broadcast is sent. A network failure, any other ret, or a parse
 * error shows the same short failure toast instead.
 */
package com.syrorix.xilin.service;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.bean.LoginResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class UserInfoResponseHandler extends TextHttpResponseHandler {
    /**
     * Used only to reach its service, which serves as the Context for the toasts and for the
     * broadcast manager.
     */
    final ServiceHandler handler;

    UserInfoResponseHandler(ServiceHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Log.d("nfnf","ffffail");
        Toast.makeText(handler.service, "获取用户信息失败！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {

            LoginResponse response = new LoginResponse(responseString);

            if (TextUtils.equals("200", response.getRet())) {
                Log.d("nfnf", "yonghuxinxichongxin:" + AppUtils.getCurrentCommunity().getState());
                // The file is written before the broadcast, so receivers of REFRESH_USER_INFO run
                // after the new snapshot is stored.
                AppUtils.writeTextFile(SyrorixApplication.getInstance().getApplicationContext(), "userinfo", JSON.toJSONString(User.getInstance()));

                Intent intent=new Intent("android.intent.action.REFRESH_USER_INFO");
                LocalBroadcastManager.getInstance(handler.service).sendBroadcast(intent);


            } else {
                Toast.makeText(handler.service, "获取用户信息失败！", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(handler.service, "获取用户信息失败！", Toast.LENGTH_SHORT).show();
        }
    }
}
