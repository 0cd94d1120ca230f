/*
 * Reads and writes strings and booleans in one private preferences file named context_store, which
 * is looked up again through AppContext on every call.
 */
package cn.com.obmenix.pm.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small key-value store kept in the application's shared preferences.
 */
public final class ContextStore {

    private static final String NAME = "context_store";

    private ContextStore() {
    }

    /**
     * AppContext.init must have run first; until then AppContext.get() returns null and this call
     * throws.
     */
    private static SharedPreferences prefs() {
        return AppContext.get().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get that follows sees the new value.
        prefs().edit().putString(key, value).apply();
    }

    public static String get(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return get(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }
}
