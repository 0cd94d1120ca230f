/*
 * Static holder of the application context; get and getContext return the same field, which stays
 * null until init runs.
 */
package cn.com.obmenix.pm.common.util;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context, set once from Application.onCreate.
 */
public final class AppContext {

    private static Context context;

    private AppContext() {
    }

    public static void init(Application application) {
        context = application;
    }

    public static Context get() {
        return context;
    }

    public static Context getContext() {
        return context;
    }
}
