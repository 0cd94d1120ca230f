/*
 * Null-tolerant emptiness check for any CharSequence; a string of blanks is not empty.
 */
package lib.common.core.base.util;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null or a zero-length string.
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
