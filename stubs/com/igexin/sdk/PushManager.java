/*
 * Stand-in for the Getui push SDK's PushManager (com.igexin.sdk), a host SDK not served here. It
 * takes the app's push service and intent service and delivers nothing: a test hands a message to
 * the intent service itself (see GTIntentService).
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Class<?> pushService;
    private Class<? extends GTIntentService> intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> userPushService) {
        // Only records the class; the real SDK starts its push service and connection here, and
        // this stub starts nothing.
        pushService = userPushService;
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> userIntentService) {
        intentService = userIntentService;
    }

    public Class<? extends GTIntentService> getIntentService() {
        return intentService;
    }
}
