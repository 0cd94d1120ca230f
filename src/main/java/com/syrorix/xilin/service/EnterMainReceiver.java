/*
 * Retries the client id upload whenever the local ENTER_MAIN broadcast arrives. It posts only
 * while the service's latest clientId differs from the last accepted one, and the reply goes to
 * ReceiverClientIdUploadCallback.
 */
package com.syrorix.xilin.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONObject;

class EnterMainReceiver extends BroadcastReceiver {
    final DemoIntentService service;

    EnterMainReceiver(DemoIntentService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if("android.intent.action.ENTER_MAIN".equals(intent.getAction())){

            // Both fields start as "", so before any id arrives they match and nothing is posted.
            // Unlike onReceiveClientId, this path does not check the application's initialized
            // flag.
            if(!TextUtils.equals(service.uploadedClientId,service.clientId)) {


                JSONObject object = new JSONObject();

                new SyrorixHttpClient().postJson(service, "/xilin/user/{clientId}/upload/"
                        .replace("{clientId}", service.clientId), object, new ReceiverClientIdUploadCallback(this));
                Log.d("GTIntentService", "onReceiveClientId -> " + "clientid = " + service.clientId);
            }
        }
    }
}
