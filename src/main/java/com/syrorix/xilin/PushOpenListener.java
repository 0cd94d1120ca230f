/*
 * Handles a tap on a system push notification. The push extra is decoded, parsed as JSON into a
 * map, and its chat fields are copied into an intent that starts WelcomeActivity in a new task.
 * The registration, message and notification callbacks do nothing. The keys read here are the ones
 * PushParamsInterceptor puts into outgoing pushes.
 */
package com.syrorix.xilin;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.syrorix.im.push.PushTargetManager;
import com.syrorix.im.push.model.ReceiverInfo;
import com.syrorix.xilin.activity.WelcomeActivity;
import com.syrorix.xilin.util.PushExtraDecoder;

import java.util.Map;

class PushOpenListener implements PushTargetManager.OnPushReceiverListener {
    final SyrorixApplication application;

    PushOpenListener(SyrorixApplication application) {
        this.application = application;
    }

    @Override
    public void onRegister(String pushTargetId) {

    }

    @Override
    public void onMessage(ReceiverInfo receiverInfo) {

    }

    @Override
    public void onNotification(ReceiverInfo receiverInfo) {

    }

    @Override
    public void onOpened(ReceiverInfo receiverInfo) {

        try {
            String channelToken = new String(PushExtraDecoder.decode(receiverInfo.getExtra()));
            Log.d("nfnf", "SYSTEM PUSH: " + receiverInfo.toString());
            Gson gson = new Gson();
            // A missing key makes get return null and toString throw; the catch below swallows
            // that, so no activity is started.
            Map extra = gson.fromJson(channelToken, Map.class);

            Intent mIntent = new Intent(application, WelcomeActivity.class);
            mIntent.putExtra("XLChatID", extra.get("XLChatID").toString());
            mIntent.putExtra("XLChatType", extra.get("XLChatType").toString());
            mIntent.putExtra("XLUserId", extra.get("XLUserId").toString());
            mIntent.putExtra("XLChatTittle", extra.get("XLChatTittle").toString());
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //设置Intent.FLAG_ACTIVITY_NEW_TASK，否则无法从Application启动Activity
            application.startActivity(mIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
