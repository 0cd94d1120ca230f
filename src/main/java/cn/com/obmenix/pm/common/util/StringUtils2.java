/*
 * Forwards isEmpty unchanged to StringUtils of lib.common.core.base.util.
 */
package cn.com.obmenix.pm.common.util;

import lib.common.core.base.util.StringUtils;

public final class StringUtils2 {

    private StringUtils2() {
    }

    public static boolean isEmpty(String s) {
        return StringUtils.isEmpty(s);
    }
}
