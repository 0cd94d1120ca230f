/*
 * JSON conversion through one shared Gson instance with default settings.
 */
package lib.common.core.base.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Parses json into the given type (for generic types, a TypeToken's getType()).
     */
    public static <T> T fromJson(String json, Type type) {
        // The Type argument carries generic parameters that a plain Class would lose to erasure.
        return GSON.fromJson(json, type);
    }
}
