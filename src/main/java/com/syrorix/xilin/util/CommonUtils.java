/*
 * Stateless static helpers: the time label goes through DateUtils, and the rest forward to
 * AppUtils or read the display metrics directly.
 */
package com.syrorix.xilin.util;

import android.content.Context;

import java.util.Date;

/**
 * Small helpers of the chat and profile screens; the screen and file helpers are AppUtils'.
 */
public class CommonUtils {

    /**
     * Time label of a chat message: with withTime, "today/yesterday/date + time" as
     * DateUtils.formatChatTime gives it, else the date alone.
     */
    public static CharSequence formatChatTime(long time, boolean withTime) {
        Date date = new Date(time);
        // Without withTime the pattern gives a four-digit year, two-digit month and two-digit day
        // joined by hyphens, with no time part.
        return withTime ? DateUtils.formatChatTime(date) : DateUtils.formatDate(date, "yyyy-MM-dd");
    }

    public static float getDensity(Context context) {
        // Pixels per dp of this screen, e.g. 2.0 on a 320 dpi display, so 10 dp spans 20 px.
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return AppUtils.getScreenWidth(context);
    }

    public static int getStatusBarHeight(Context context) {
        return AppUtils.getStatusBarHeight(context);
    }

    /** Writes the text to the app's private file of this name. */
    public static void writeTextFile(Context context, String name, String text) {
        AppUtils.writeTextFile(context, name, text);
    }
}
