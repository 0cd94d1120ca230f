/*
 * Text checks that accept null. isEmpty counts spaces as content and isBlank does not, so "  " is
 * not empty but is blank.
 */
package com.syrorix.im.util;

public class LTStringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * True for null, empty or only white space.
     */
    public static boolean isBlank(CharSequence s) {
        return s == null || s.toString().trim().isEmpty();
    }
}
