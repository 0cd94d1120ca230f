/*
 * Keeps one process-wide clock that follows the server: syncTime stores a server timestamp
 * together with the monotonic boot clock, and getSyncTime extrapolates from that pair. The
 * formatting helpers render that clock or any given millisecond value.
 */
package com.syrorix.im.util;

import android.os.SystemClock;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LTTimeHelper {

    private long mServerSyncTime;
    private long mPresenceTime;
    private long mBootTime;

    private LTTimeHelper() {
    }

    public static LTTimeHelper getInstance(){
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder{
        static final LTTimeHelper INSTANCE = new LTTimeHelper();
    }

    /**
     * Both values are taken together, so later readings add only boot-clock time and ignore
     * changes to the device wall clock.
     */
    public void syncTime(long serverSyncTime){
        this.mServerSyncTime = serverSyncTime;
        mBootTime = SystemClock.elapsedRealtime();
    }

    public long getPresenceTime() {
        return mPresenceTime;
    }

    public long getSyncTime(){
        // Zero means never synced, so device time is used. Example: sync with 1000000 at
        // elapsedRealtime 500; at elapsedRealtime 2500 this returns 1002000.
        return 0 == this.mServerSyncTime ? System.currentTimeMillis() : this.mServerSyncTime + (SystemClock.elapsedRealtime() - mBootTime);
    }

    public void setPresenceTime(long mPresenceTime) {
        this.mPresenceTime = mPresenceTime;
    }

    public String getFormatSyncTime(String pattern){
        DateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(new Date(getSyncTime()));
    }

    public String formatTime(long timeInMillis, String pattern) {
        DateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(new Date(timeInMillis));
    }

    public static String parseTime(int duration) {
        // Example: 3725000 ms gives 3725 s, 62 min and 1 h, so "01:02:05"; hours are not wrapped
        // at 24.
        int totalSeconds = duration / 1000;
        int totalMinutes = totalSeconds / 60;
        int totalHours = totalMinutes / 60;

        int hour, minute, second;
        hour = totalHours;
        minute = totalMinutes % 60;
        second = totalSeconds % 60;

        return String.format("%02d:%02d:%02d", hour, minute, second);
    }
}
