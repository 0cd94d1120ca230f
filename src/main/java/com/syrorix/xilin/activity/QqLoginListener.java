/*
 * Passes the JSON login result to NewRegistActivity.saveAuthToken, then requests user info with
 * the shared tencent QQ token.
 */
package com.syrorix.xilin.activity;

import android.util.Log;

import com.tencent.connect.UserInfo;

import org.json.JSONObject;

class QqLoginListener extends NewRegistActivity.JsonUiListener {
    final NewRegistActivity activity;

    QqLoginListener(NewRegistActivity activity) {
        // The activity.super() call supplies the enclosing NewRegistActivity instance that the
        // inner JsonUiListener class needs.
        activity.super();
        this.activity = activity;
    }

    @Override
    protected void handleResult(JSONObject jSONObject) {
        Log.d("nfnf", "AuthorSwitch_SDK");
        NewRegistActivity.saveAuthToken(jSONObject);
        new UserInfo(this.activity, NewRegistActivity.tencent.getQQToken()).getUserInfo(this.activity);
    }
}
