/*
 * Broadcast receiver owned by NewLoginActivity. When it gets the WECHAT_LOGIN_CODE action, it puts
 * the code extra into the third-party login path and asks the activity to log in with type 3.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONObject;

/**
 * Receives the code broadcast after WeChat login and passes it on to the login request.
 */
class NewLoginWechatReceiver extends BroadcastReceiver {
    
    final NewLoginActivity activity;
    NewLoginWechatReceiver(NewLoginActivity activity) {
        this.activity = activity;
    }


      @Override
      public void onReceive(Context context, Intent intent) {
            // Any other action that reaches this receiver is ignored.
            if ("android.intent.action.WECHAT_LOGIN_CODE".equals(intent.getAction())) {
                JSONObject paraments = new JSONObject();
                Log.d("nfnf", "code:" + intent.getStringExtra("code"));
                // The code travels in the path, so the body stays empty; a missing "code" extra
                // makes replace throw.
                this.activity.requestLogin(paraments, "/xilin/wxThirdPartyLogin/{code}".replace("{code}", intent.getStringExtra("code")), 3);
            }
      }
}
