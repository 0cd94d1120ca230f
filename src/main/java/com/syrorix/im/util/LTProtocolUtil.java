/*
 * Splits IM full ids into their user, appId and resource parts.
 */
package com.syrorix.im.util;

public class LTProtocolUtil {

    /**
     * Splits a full id "user@appId/resource" into {user, appId, resource}; missing parts are
     * empty strings.
     */
    public static String[] parseFullId(String fullId) {
        String[] result = {"", "", ""};
        if (fullId == null) {
            return result;
        }
        String rest = fullId;
        // The first slash is cut off first, so an @ inside the resource stays there. "u@a/r@x"
        // gives {"u", "a", "r@x"}, and "u" alone gives {"u", "", ""}.
        int slash = rest.indexOf('/');
        if (slash >= 0) {
            result[2] = rest.substring(slash + 1);
            rest = rest.substring(0, slash);
        }
        int at = rest.indexOf('@');
        if (at >= 0) {
            result[1] = rest.substring(at + 1);
            rest = rest.substring(0, at);
        }
        result[0] = rest;
        return result;
    }
}
