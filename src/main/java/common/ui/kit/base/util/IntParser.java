/*
 * Non-instantiable static wrapper that passes int parsing with a fallback straight to
 * NumberUtils.parseInt.
 */
package common.ui.kit.base.util;

import lib.app.base.core.util.NumberUtils;

public final class IntParser {

    private IntParser() {
    }

    /** The decimal int in s, or defValue when s is not one. */
    public static int parse(String s, int defValue) {
        return NumberUtils.parseInt(s, defValue);
    }
}
