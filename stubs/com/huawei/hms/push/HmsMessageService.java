/*
 * Stand-in for Huawei HMS push's HmsMessageService (com.huawei.hms.push), a host service not served
 * here: the service HMS hands tokens and messages to. Nothing arrives on its own; a test calls
 * these methods on the app's subclass.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onDeletedMessages() {
    }

    public void onNewToken(String token) {
    }

    public void onTokenError(Exception e) {
    }
}
