/*
 * Lenient number parsing that returns the caller's default instead of throwing.
 */
package lib.app.base.core.util;

public final class NumberUtils {

    private NumberUtils() {
    }

    /** The decimal int in s (surrounding blanks allowed), or defValue when s is not one. */
    public static int parseInt(String s, int defValue) {
        if (s == null) return defValue;
        try {
            // trim drops surrounding blanks first, so " 42 " gives 42, while "4.2" or out-of-range
            // text such as "2147483648" throws NumberFormatException and yields defValue.
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    /** The decimal long in s (surrounding blanks allowed), or defValue when s is not one. */
    public static long parseLong(String s, long defValue) {
        if (s == null) return defValue;
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }
}
