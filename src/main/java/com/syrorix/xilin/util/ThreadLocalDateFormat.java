/*
 * Gives each thread its own "yyyy-MM-dd" formatter, created on first get(), in the default locale.
 */
package com.syrorix.xilin.util;

import java.text.SimpleDateFormat;

final class ThreadLocalDateFormat extends ThreadLocal<SimpleDateFormat> {
    protected SimpleDateFormat initialValue()
    {
        return new SimpleDateFormat("yyyy-MM-dd");
    }
}
