/*
 * Converts between text and epoch milliseconds. parse reads a string with a given pattern and
 * returns 0 when it cannot. formatTimeForLocale picks a shorter Chinese-labelled pattern the
 * closer the time is to now. Both use the default time zone through SimpleDateFormat and Calendar.
 */
package com.syrorix.im.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.time.DateFormatUtils;

public class LTTimeUtil {
    private static final String TAG = "LTTimeUtil";
    public static final String FORMAT_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * On unparseable input the exception is printed, not rethrown, and the result is 0.
     */
    public static long parse(String strTime, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = simpleDateFormat.parse(strTime);
            return date != null ? date.getTime() : 0;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String formatTimeForLocale(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);

        StringBuilder sb = new StringBuilder();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int sec = calendar.get(Calendar.SECOND);

        // Fields are appended without zero padding and only logged; the returned text comes from
        // DateFormatUtils below.
        sb.append(year).append("-")
                .append(month).append("-")
                .append(day).append(" ")
                .append(hour).append(":")
                .append(minute).append(":")
                .append(sec);
        LTLogUtil.i(TAG, "formatTimeForLocale: " + sb.toString());

        Calendar current = Calendar.getInstance();
        int currentYear = current.get(Calendar.YEAR);
        int currentMonth = current.get(Calendar.MONTH) + 1;
        int currentDay = current.get(Calendar.DAY_OF_MONTH);
        int currentHour = current.get(Calendar.HOUR_OF_DAY);
        int currentMinute = current.get(Calendar.MINUTE);
        int currentSec = current.get(Calendar.SECOND);

        sb.delete(0, sb.length());
        sb.append(currentYear).append("-")
                .append(currentMonth).append("-")
                .append(currentDay).append(" ")
                .append(currentHour).append(":")
                .append(currentMinute).append(":")
                .append(currentSec);

        // The year is compared first, so the month-and-day test runs only within the same year.
        // Example: a time from last year gets the full date, yesterday gets month, day and time,
        // and earlier today gets only HH:mm.
        if (calendar.get(Calendar.YEAR) != current.get(Calendar.YEAR)) {
            return DateFormatUtils.format(calendar, "yyyy年MM月dd日 HH:mm");
        }
        if (calendar.get(Calendar.MONTH) != current.get(Calendar.MONTH) || calendar.get(Calendar.DAY_OF_MONTH) != current.get(Calendar.DAY_OF_MONTH)) {
            return DateFormatUtils.format(calendar, "MM月dd日 HH:mm");
        }
        return DateFormatUtils.format(calendar, "HH:mm");
    }
}
