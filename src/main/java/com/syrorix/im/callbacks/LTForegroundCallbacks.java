/*
 * Counts activities between onActivityStarted and onActivityStopped for the whole process. The
 * move from 0 to 1 fires onBecameForeground with the activity that started, and the move back to 0
 * fires onBecameBackground. init must run once with the Application before get() returns anything
 * but null; later init calls return the same instance and register nothing. Listeners are kept in
 * a copy-on-write list, so one may add or remove itself during a callback.
 */
package com.syrorix.im.callbacks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells listeners when the app comes to the foreground (an activity resumes while none was) and
 * goes to the background (the last started activity stops).
 */
public class LTForegroundCallbacks implements Application.ActivityLifecycleCallbacks {

    public interface LTAppStatusListener {
        void onBecameForeground(Activity activity);

        void onBecameBackground();
    }

    private static LTForegroundCallbacks instance;

    private final List<LTAppStatusListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Number of started, not yet stopped activities; isForeground is true whenever it is above
     * zero.
     */
    private int started;

    public static LTForegroundCallbacks init(Application application) {
        if (instance == null) {
            instance = new LTForegroundCallbacks();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public static LTForegroundCallbacks get() {
        return instance;
    }

    public void addListener(LTAppStatusListener listener) {
        listeners.add(listener);
    }

    public void removeListener(LTAppStatusListener listener) {
        listeners.remove(listener);
    }

    public boolean isForeground() {
        return started > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment compares the old count, so only the first started activity notifies.
        if (started++ == 0) {
            for (LTAppStatusListener listener : listeners) {
                listener.onBecameForeground(activity);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count from going below zero when a stop arrives for an activity
        // started before registration.
        if (started > 0 && --started == 0) {
            for (LTAppStatusListener listener : listeners) {
                listener.onBecameBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
