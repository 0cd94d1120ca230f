/*
 * Base64-encodes text as UTF-8 with no line breaks, so "hi" becomes "aGk="; the class has no
 * decoder.
 */
package cn.com.obmenix.pm.common.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class CodecUtils {

    private CodecUtils() {
    }

    /**
     * Base64 (no line breaks) of the UTF-8 bytes of text.
     */
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
