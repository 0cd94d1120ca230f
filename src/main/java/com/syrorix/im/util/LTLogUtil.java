/*
 * Puts all library logging behind one static switch that starts off, so nothing is written until
 * setGLOBAL(true). i and d format their arguments, e passes the throwable along, and saveLog
 * appends lines to a file.
 */
package com.syrorix.im.util;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Logging of the IM library: messages are formatted with String.format when arguments are given,
 * and written only while logging is switched on with {@link #setGLOBAL(boolean)}.
 */
public class LTLogUtil {

    /**
     * Off by default and shared by every caller.
     */
    private static boolean global;

    public static void setGLOBAL(boolean global) {
        LTLogUtil.global = global;
    }

    public static void i(String tag, String msg, Object... args) {
        // Formatting runs only after the check, so disabled logs cost no String.format.
        if (global) {
            Log.i(tag, format(msg, args));
        }
    }

    public static void d(String tag, String msg, Object... args) {
        if (global) {
            Log.d(tag, format(msg, args));
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (global) {
            // A null message is logged as "null".
            Log.e(tag, String.valueOf(msg), tr);
        }
    }

    /**
     * Appends a line to dir/fileName.
     */
    public static void saveLog(String dir, String fileName, String content) {
        if (!global) {
            return;
        }
        File folder = new File(dir);
        folder.mkdirs();
        // The true flag opens the file in append mode, so each call adds one line after the
        // existing content. try-with-resources closes the writer even when writing fails.
        try (FileWriter writer = new FileWriter(new File(folder, fileName), true)) {
            writer.write(content);
            writer.write('\n');
        } catch (IOException e) {
            Log.e("LTLogUtil", "saveLog", e);
        }
    }

    private static String format(String msg, Object... args) {
        // Without arguments the message is used as it is, so a literal % is not treated as a
        // format. For example, "50%" with no arguments logs unchanged instead of throwing.
        return args == null || args.length == 0 ? String.valueOf(msg) : String.format(msg, args);
    }
}
