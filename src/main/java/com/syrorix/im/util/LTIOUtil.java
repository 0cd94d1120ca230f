/*
 * Offers a one-call close for finally blocks. Any exception from close is dropped, so it can't
 * hide an earlier one.
 */
package com.syrorix.im.util;

import java.io.Closeable;

public class LTIOUtil {

    /**
     * Closes quietly; null is ignored.
     */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
