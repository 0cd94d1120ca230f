/*
 * String lookup on an org.json object that tolerates a null object.
 */
package cn.com.obmenix.pm.common.util;

import org.json.JSONObject;

public final class JsonObjectUtils {

    private JsonObjectUtils() {
    }

    /**
     * The string under key, or defValue when the object is null, the key is absent or its value
     * is JSON null.
     */
    public static String getString(JSONObject json, String key, String defValue) {
        if (json == null || !json.has(key) || json.isNull(key)) return defValue;
        // Values that are not strings come back as text, so 5 is returned as "5".
        return json.optString(key, defValue);
    }
}
