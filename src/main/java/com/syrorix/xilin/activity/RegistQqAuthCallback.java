/*
 * Handles the JSON returned by QQ login on the registration screen. It stores the token through
 * RegistActivity and then requests the user's QQ profile, with the activity receiving the result.
 */
package com.syrorix.xilin.activity;

import android.util.Log;

import com.tencent.connect.UserInfo;

import org.json.JSONObject;

class RegistQqAuthCallback extends RegistActivity.JsonUiListener {

    final RegistActivity activity;
    RegistQqAuthCallback(RegistActivity a) {
        // JsonUiListener is an inner class of RegistActivity, so its constructor needs the
        // enclosing activity instance.
        a.super();
        activity = a;
    }

    @Override
    protected void handleJson(JSONObject j) {
        Log.d("nfnf", "AuthorSwitch_SDK:" + j);
        RegistActivity.saveQqToken(j);
        UserInfo info= new UserInfo(activity, RegistActivity.tencent.getQQToken());
        info.getUserInfo(activity);
    }
}
