/*
 * Counts started activities through the lifecycle callbacks it registers on the Application, and
 * notifies listeners only when that count goes from 0 to 1 or from 1 to 0. init must run once
 * before get, which throws otherwise. The listener list has no remove method, so listeners stay
 * for as long as the static instance lives.
 */
package app.base.common.core.util.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tracks whether any activity of the app is started, and tells listeners when the app comes to
 * the foreground (its first activity starts) or goes to the background (its last one stops).
 * Before any activity has started the app counts as in the background.
 */
public class Foreground implements Application.ActivityLifecycleCallbacks {

    public interface Listener {
        void onBecameForeground(Activity activity);

        void onBecameBackground();
    }

    private static Foreground instance;

    /**
     * Copy-on-write, so a listener can be added while a notification loop is iterating without a
     * ConcurrentModificationException.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private int startedCount;

    /**
     * Registers the tracker with the application the first time; later calls return the same one.
     */
    public static synchronized Foreground init(Application application) {
        if (instance == null) {
            instance = new Foreground();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    /**
     * The tracker set up by init.
     */
    public static synchronized Foreground get() {
        if (instance == null) {
            throw new IllegalStateException("Foreground is not initialised, call init(Application) first");
        }
        return instance;
    }

    public boolean isBackground() {
        return startedCount == 0;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment means only the start that finds the count at 0 fires. Example: A starts
        // (0 to 1, foreground), B starts on top (1 to 2, nothing), A stops (2 to 1, nothing).
        // Android starts the new activity before it stops the old one, so switching screens never
        // passes through 0.
        if (startedCount++ == 0) {
            for (Listener listener : listeners) {
                listener.onBecameForeground(activity);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The > 0 guard keeps the count from going negative when an activity stops whose start was
        // never counted, such as one already started before init registered the callbacks.
        if (startedCount > 0 && --startedCount == 0) {
            for (Listener listener : listeners) {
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
