/*
 * Continues QQ login once authorization returns JSON. The result is saved first through
 * LoginActivity.setQqAuth, and only then is the token read for a UserInfo request. The profile
 * comes back to the activity.
 */
package com.syrorix.xilin.activity;

import android.util.Log;

import com.tencent.connect.UserInfo;

import org.json.JSONObject;

class LoginQqAuthListener extends LoginActivity.BaseUiListener {
    final LoginActivity activity;

    LoginQqAuthListener(LoginActivity activity) {
        // BaseUiListener is an inner class of LoginActivity, so its constructor needs the
        // enclosing instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    protected void handleResult(JSONObject objects) {
        Log.d("nfnf", "AuthorSwitch_SDK");
        LoginActivity.setQqAuth(objects);
        com.tencent.connect.UserInfo qqInfo = new UserInfo(activity, LoginActivity.tencent.getQQToken());
        qqInfo.getUserInfo(activity);
    }
}
