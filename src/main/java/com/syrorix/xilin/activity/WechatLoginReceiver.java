/*
 * Listens for the WECHAT_LOGIN_CODE broadcast and has LoginActivity send an empty JSON body to the
 * third-party login path, with the received code put into that path.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

class WechatLoginReceiver extends BroadcastReceiver {

    final LoginActivity activity;

    WechatLoginReceiver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.WECHAT_LOGIN_CODE".equals(intent.getAction())) {
            JSONObject jsonObject = new JSONObject();
            // The "code" extra must be present, because String.replace throws a
            // NullPointerException when the replacement is null; the final argument 3 is passed to
            // sendRequest unchanged.
            activity.sendRequest(jsonObject, "/xilin/wxThirdPartyLogin/{code}".replace("{code}", intent.getStringExtra("code")), 3);
        }
    }
}
