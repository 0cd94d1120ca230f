/*
 * Parses protocol strings into numbers and returns the caller's default on null, blank or
 * malformed input.
 */
package com.syrorix.im.util;

/**
 * Number parsing that gives a default instead of throwing.
 */
public class LTNumberUtils {

    public static int convertToint(String s, int defaultValue) {
        try {
            // Surrounding spaces are trimmed first. " 42 " gives 42, while "4.2" and null give the
            // default.
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static long convertTolong(String s, long defaultValue) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
