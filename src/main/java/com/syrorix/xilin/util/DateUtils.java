/*
 * Decides whether a date falls today, yesterday or earlier, and formats chat timestamps to match.
 * formatChatTime first renders the date as "yyyy-MM-dd HH:mm:ss". isToday and isYesterday then
 * parse only the day back out with a per-thread "yyyy-MM-dd" formatter and compare calendar year
 * and day-of-year. The result picks a Chinese or English pattern by the default locale's language.
 */
package com.syrorix.xilin.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    private static final ThreadLocal<SimpleDateFormat> dateTimeFormatHolder = new ThreadLocalDateTimeFormat();
    private static final ThreadLocal<SimpleDateFormat> dateFormatHolder = new ThreadLocalDateFormat();

    /**
     * 判断给定时间字符串是否是今天
     */
    public static boolean isToday(String strdate) throws ParseException {
        Calendar today = Calendar.getInstance();// 取当前的年月日
        today.setTime(new Date(System.currentTimeMillis()));
        Calendar otherDay = Calendar.getInstance();// 取需要判断日期的年月日
        // parse(String) stops after the "yyyy-MM-dd" prefix and ignores the rest, so a full
        // "yyyy-MM-dd HH:mm:ss" string parses to midnight of that day.
        otherDay.setTime(getDateFormat().parse(strdate));
        int daySpace = otherDay.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR);
        // Both year and day-of-year must match, so the same day-of-year in another year is not
        // today.
        if ((otherDay.get(Calendar.YEAR) - today.get(Calendar.YEAR)) != 0 || daySpace != 0) {
            return false;
        }
        return true;
    }

    /**
     * 自动判断消息日期
     */
    public static String formatChatTime(Date date) {
        // Any "zh" language, whatever the region, takes the Chinese patterns; all others get
        // English.
        boolean isChinese = Locale.getDefault().getLanguage().startsWith("zh");
        long t = date.getTime();
        String format = null;
        try {
            boolean day = false;
            // The date is formatted and parsed back, so the day test uses the device's default
            // time zone.
            day = isToday(formatDateTime(date));
            if (day) {   //今天
                format = isChinese?"aa hh:mm":"hh:mm aa";
            } else {
                day = isYesterday(formatDateTime(date));
                if (day) { //昨天
                    format =isChinese? "昨天aa hh:mm":"hh:mm aa";
                    if(!isChinese)
                    {
                        // English output gets a literal prefix, for example "Yesterday 02:05 PM",
                        // so it returns early instead of using the shared formatting step below.
                        return "Yesterday "+new SimpleDateFormat(format, Locale.ENGLISH).format(date);
                    }
                } else {
                    // For English an older date renders like "Mar 05 02:05 PM"; the Chinese
                    // pattern puts month and day first with the am/pm marker before the time.
                    format = isChinese?"M月d日aa hh:mm":"MMM dd hh:mm aa";
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (isChinese) {
            return new SimpleDateFormat(format, Locale.CHINESE).format(date);
        } else {
            return new SimpleDateFormat(format, Locale.ENGLISH).format(date);
        }
    }

    /**
     * SimpleDateFormat keeps mutable parse state, so each thread lazily gets its own instance the
     * first time getDateFormat is called on it.
     */
    private static ThreadLocal<SimpleDateFormat> localeDateFormat = new ThreadLocal<>();
    public static SimpleDateFormat getDateFormat() {
        if (localeDateFormat.get() == null) {
            localeDateFormat.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return localeDateFormat.get();
    }


    /**
     * 判断给定时间字符串是否是昨天
     */
    public static boolean isYesterday(String strdate) throws ParseException {
        Calendar yesterday = Calendar.getInstance();// 取昨天的年月日
        yesterday.setTime(new Date(System.currentTimeMillis()));
        // Calendar.add rolls back across a year boundary, so on the first day of a year
        // "yesterday" carries the previous year and the year check below still works.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        Calendar otherDay = Calendar.getInstance();// 取需要判断日期的年月日
        otherDay.setTime(getDateFormat().parse(strdate));
        int daySpace = otherDay.get(Calendar.DAY_OF_YEAR) - yesterday.get(Calendar.DAY_OF_YEAR);
        if ((otherDay.get(Calendar.YEAR) - yesterday.get(Calendar.YEAR)) != 0 || daySpace != 0) {
            return false;
        }
        return true;
    }


    public static String formatDateTime(Date date) {
        return formatDate(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * A null date means the current time and a null or empty pattern means "yyyy-MM-dd HH:mm:ss";
     * the formatter uses the default locale and is built fresh on each call.
     */
    public static String formatDate(Date date, String format) {
        if (date == null) {
            date = new Date();
        }
        if (format==null||format.equals("")) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(date);
    }

}
