/*
 * Holds the single push setup of the app. init creates the push target once, and the listener list
 * is where received push events are delivered. PushReceiverHandleManager reads that list through
 * getListeners and calls each listener, so listeners must be registered before events arrive.
 */
package com.syrorix.im.push;

import android.app.Application;

import com.syrorix.im.push.model.ReceiverInfo;
import com.syrorix.im.push.target.BasePushTargetInit;
import com.syrorix.im.push.target.huawei.HuaweiInit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Starts the device's system push service and hands what it reports (token, message,
 * notification, a tap on a notification) to the listeners.
 */
public class PushTargetManager {

    public interface OnPushReceiverListener {
        void onRegister(String token);

        void onMessage(ReceiverInfo receiverInfo);

        void onNotification(ReceiverInfo receiverInfo);

        void onOpened(ReceiverInfo receiverInfo);
    }

    private static final PushTargetManager INSTANCE = new PushTargetManager();

    /**
     * A copy-on-write list lets events be sent by iterating over it while listeners are added or
     * removed, without ConcurrentModificationException.
     */
    private final List<OnPushReceiverListener> listeners = new CopyOnWriteArrayList<>();
    private BasePushTargetInit pushTarget;

    public static PushTargetManager getInstance() {
        return INSTANCE;
    }

    public void addPushReceiverListener(OnPushReceiverListener listener) {
        // Null and duplicate listeners are ignored, so each registered listener is called once per
        // event.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removePushReceiverListener(OnPushReceiverListener listener) {
        listeners.remove(listener);
    }

    /**
     * The only push target the library has is Huawei's.
     */
    public void init(Application application) {
        // Only the first call creates the target, and later calls do nothing.
        if (pushTarget == null) {
            pushTarget = new HuaweiInit(application);
        }
    }

    public List<OnPushReceiverListener> getListeners() {
        // Returns the live list itself, which callers iterate to dispatch events.
        return listeners;
    }
}
