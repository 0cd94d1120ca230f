/*
 * Static emptiness check that delegates to StringUtils.isEmpty.
 */
package common.ui.kit.base.util;

import lib.common.core.base.util.StringUtils;

public final class TextChecker {

    private TextChecker() {
    }

    public static boolean isEmpty(String s) {
        return StringUtils.isEmpty(s);
    }
}
