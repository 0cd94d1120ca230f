/*
 * Stores and reads small values in one private preferences file. putString chooses the typed
 * setter from the value's runtime class and writes with apply, while getString first checks that
 * the key exists, then reads with the getter matching the default's class. Any stored-type
 * mismatch falls back to the default.
 */
package com.syrorix.xilin.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values kept across starts (token "tocken", "username", "versioncode", the last login phone,
 * per-community prompts, ...) in one SharedPreferences file. A value is stored by its own type
 * (String, Integer, Boolean, Long, Float) and read back by the type of the default given, whichever
 * type a caller hands over.
 */
public class SpUtil {
    /**
     * Every call shares this one file, so keys from all features share one namespace and must not
     * collide.
     */
    private static final String FILE_NAME = "xilin_prefs";

    private static SharedPreferences prefs(Context context) {
        // The application context keeps the file lookup independent of whichever Activity or
        // Service called.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        // Null removes the key, so a later getString returns the caller's default.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Every other type is stored as its toString text: a Double 1.5 becomes "1.5" and can
            // be read back only with a String default.
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        editor.apply();
    }

    /**
     * The value stored under key, read as the type of defaultValue; defaultValue when the key is
     * absent or holds another type.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getString(Context context, String key, T defaultValue) {
        SharedPreferences sp = prefs(context);
        // This check lets an absent key return defaultValue as given, including null, without
        // going through a typed getter.
        if (!sp.contains(key)) {
            return defaultValue;
        }
        try {
            Object value;
            if (defaultValue instanceof Integer) {
                value = sp.getInt(key, (Integer) defaultValue);
            } else if (defaultValue instanceof Boolean) {
                value = sp.getBoolean(key, (Boolean) defaultValue);
            } else if (defaultValue instanceof Long) {
                value = sp.getLong(key, (Long) defaultValue);
            } else if (defaultValue instanceof Float) {
                value = sp.getFloat(key, (Float) defaultValue);
            } else {
                // A null or non-primitive default reads the key as a String; if the key holds an
                // int, the getter throws and the catch returns the default.
                value = sp.getString(key, defaultValue == null ? null : defaultValue.toString());
            }
            return (T) value;
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }
}
