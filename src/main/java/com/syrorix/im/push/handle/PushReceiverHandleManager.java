/*
 * Sends push events to every listener registered with PushTargetManager. Registration tokens go to
 * onRegister, message payloads to onMessage and opened notifications to onOpened. It keeps no
 * state of its own beyond the singleton.
 */
package com.syrorix.im.push.handle;

import android.content.Context;

import com.syrorix.im.push.PushTargetManager;
import com.syrorix.im.push.model.ReceiverInfo;

/**
 * Entry point for the push targets' receivers: passes each event on to PushTargetManager's
 * listeners.
 */
public class PushReceiverHandleManager {

    private static final PushReceiverHandleManager INSTANCE = new PushReceiverHandleManager();

    public static PushReceiverHandleManager getInstance() {
        return INSTANCE;
    }

    public void onRegistration(String token) {
        // Iterating the copy-on-write list walks a snapshot, so a listener may unregister itself
        // during the call.
        for (PushTargetManager.OnPushReceiverListener listener : PushTargetManager.getInstance().getListeners()) {
            listener.onRegister(token);
        }
    }

    /**
     * The context is not used. Only the info reaches the listeners.
     */
    public void onMessageReceived(Context context, ReceiverInfo info) {
        for (PushTargetManager.OnPushReceiverListener listener : PushTargetManager.getInstance().getListeners()) {
            listener.onMessage(info);
        }
    }

    public void onNotificationOpened(Context context, ReceiverInfo info) {
        for (PushTargetManager.OnPushReceiverListener listener : PushTargetManager.getInstance().getListeners()) {
            listener.onOpened(info);
        }
    }
}
