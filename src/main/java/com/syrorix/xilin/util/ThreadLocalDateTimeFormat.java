/*
 * Gives each thread its own formatter, created on that thread's first get(), so formatting needs
 * no locking.
 */
package com.syrorix.xilin.util;

import java.text.SimpleDateFormat;

/**
 * One yyyy-MM-dd HH:mm:ss formatter per thread; SimpleDateFormat is not thread-safe.
 */
final class ThreadLocalDateTimeFormat extends ThreadLocal<SimpleDateFormat> {
    protected SimpleDateFormat initialValue()
    {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }
}
