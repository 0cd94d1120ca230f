/*
 * Continues QQ login in NewLoginActivity once authorization returns JSON. saveTencentToken stores
 * the result first, so getQQToken then returns the token used for the UserInfo profile request,
 * whose result goes to the activity.
 */
package com.syrorix.xilin.activity;

import android.util.Log;

import com.tencent.connect.UserInfo;

import org.json.JSONObject;

class NewLoginQqAuthListener extends NewLoginActivity.JsonUiListener {
    final NewLoginActivity activity;

    NewLoginQqAuthListener(NewLoginActivity activity) {
        // JsonUiListener is an inner class of NewLoginActivity, so the activity must be supplied
        // as the enclosing instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    protected void handleJson(JSONObject objects) {
        Log.d("nfnf", "AuthorSwitch_SDK");
        NewLoginActivity.saveTencentToken(objects);
        com.tencent.connect.UserInfo qqInfo = new UserInfo(activity, NewLoginActivity.tencent.getQQToken());
        qqInfo.getUserInfo(activity);
    }
}
