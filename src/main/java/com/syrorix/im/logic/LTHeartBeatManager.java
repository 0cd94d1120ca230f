/*
 * Drives a periodic heartbeat. Each tick notifies registered listeners and, when a user is logged
 * in and the IM socket is connected, sends an LTHeartBeatRequest through LTSocketManager. From API
 * 21 on, startHeartbeat only schedules a JobScheduler job for LTJobSchedulerService under JOB_ID.
 * Below that it registers a broadcast receiver and sets an RTC_WAKEUP alarm whose broadcast calls
 * sendHeartBeat. mStartHeartBeat records whether a schedule is active, and stopHeartbeat undoes
 * whichever mechanism the API level uses.
 */
package com.syrorix.im.logic;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.syrorix.im.net.protocal.LTHeartBeatRequest;
import com.syrorix.im.service.LTJobSchedulerService;
import com.syrorix.im.util.LTLogUtil;

import java.util.ArrayList;
import java.util.List;

public class LTHeartBeatManager {
    private static final String TAG = "LTHeartbeatManager";
    private static LTHeartBeatManager manager = null;
    /**
     * Together with FLAG_UPDATE_CURRENT and the same action, this makes repeated starts reuse one
     * PendingIntent rather than create a second.
     */
    private static final int HEARTBEAT_REQ_CODE = 100000;
    private static final String ACTION_HEARTBEAT = "cn.com.syrorix.im.core.HEARTBEAT";
    private AlarmManager mAlarmManager;
    private PendingIntent mHBPendingIntent;
    private LTHeartBeatReceiver mHeartbeatReceiver;
    /**
     * 1 * 60 * 1000 = 60,000 ms, one minute.
     */
    private static final int HEARTBEAT_INTERVAL = 1 * 60 * 1000;
    /**
     * Scheduling again under the same id replaces the earlier job, and stopHeartbeat cancels by
     * this id.
     */
    public static final int JOB_ID = 7777;

    private boolean mStartHeartBeat = false;
    private final Object lock = new Object();
    private List<LTHeartBeatListener> heartBeatListeners = new ArrayList<>();

    private LTHeartBeatManager() {
    }

    public static LTHeartBeatManager get() {
        if (manager == null) {
            synchronized (LTHeartBeatManager.class) {
                if (manager == null) {
                    manager = new LTHeartBeatManager();
                }
            }
        }
        return manager;
    }

    private class LTHeartBeatReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LTLogUtil.i(TAG, "onHeartbeatReceiver: action(%s)", intent.getAction());
            // Re-arms the next alarm before sending, because the exact alarms used from API 19
            // fire only once. Below API 19 setAlarmInterval does nothing and the repeating alarm
            // continues alone.
            setAlarmInterval();
            sendHeartBeat();
        }
    }

    /**
     * Sets a one-shot exact alarm one minute ahead. API 19–22 uses setExact; 23 and above use
     * setExactAndAllowWhileIdle so the alarm can also fire in idle mode.
     */
    private void setAlarmInterval() {
        if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 23) {
            mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + HEARTBEAT_INTERVAL,
                    mHBPendingIntent);
        } else if (Build.VERSION.SDK_INT >= 23) {
            mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + HEARTBEAT_INTERVAL, mHBPendingIntent);
        }
    }

    public void addHeartBeatListener(LTHeartBeatListener beatListener) {
        synchronized (lock) {
            if (!heartBeatListeners.contains(beatListener)) {
                heartBeatListeners.add(beatListener);
            }
        }
    }

    public void removeHeartBeatListener(LTHeartBeatListener beatListener) {
        synchronized (lock) {
            heartBeatListeners.remove(beatListener);
        }
    }

    public void sendHeartBeat() {
        // Listeners are called on a copy under the lock, while the socket send happens after the
        // lock is released. When logged out or disconnected, a tick only notifies listeners.
        synchronized (lock) {
            for (LTHeartBeatListener heartBeatListener : new ArrayList<>(heartBeatListeners)) {
                heartBeatListener.onHeartBeat();
            }
        }
        if (LTIMClient.isUserLogin() && LTIMClient.isIMConnected()) {
            LTHeartBeatRequest heartBeatRequest = new LTHeartBeatRequest();
            LTSocketManager.getManager().send(heartBeatRequest);
        }
    }

    void startHeartbeat() {
        Context context = LTRef.getContext();
        if (context == null) {
            return;
        }
        // JobScheduler from API 21 on, repeating alarms below
        if (Build.VERSION.SDK_INT >= 21) {
            // Already started: the job is scheduled once per start/stop cycle.
            if (mStartHeartBeat) {
                return;
            }
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            JobInfo.Builder builder = new JobInfo.Builder(JOB_ID,
                    new ComponentName(context, LTJobSchedulerService.class));
            // API 24 and above get a single run after at least one minute and at most 180,000 ms,
            // instead of the periodic job used on API 21–23.
            if (Build.VERSION.SDK_INT >= 24) {
                builder.setMinimumLatency(HEARTBEAT_INTERVAL);
                builder.setOverrideDeadline(HEARTBEAT_INTERVAL * 3);
            } else {
                builder.setPeriodic(HEARTBEAT_INTERVAL);
            }
            builder.setRequiresDeviceIdle(false);
            if (jobScheduler != null) {
                LTLogUtil.i(TAG,"JobScheduler ret: " + jobScheduler.schedule(builder.build()));
            }
            // Set even when the scheduler service is null or schedule returns a failure code, so a
            // later start returns early without retrying.
            mStartHeartBeat = true;
            return;
        }

        // Stopping first unregisters the previous receiver and cancels its alarm, so a restart
        // never leaves two receivers registered.
        if (mStartHeartBeat) {
            stopHeartbeat();
        }
        synchronized (lock) {
            mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            mHBPendingIntent = PendingIntent.getBroadcast(context, HEARTBEAT_REQ_CODE, new Intent(ACTION_HEARTBEAT),
                    PendingIntent.FLAG_UPDATE_CURRENT);

            mHeartbeatReceiver = new LTHeartBeatReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION_HEARTBEAT);
            context.registerReceiver(mHeartbeatReceiver, intentFilter);

            // Below API 19 a repeating alarm handles every tick; from 19 on each tick re-arms a
            // one-shot alarm in the receiver.
            if (Build.VERSION.SDK_INT < 19) {
                mAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + HEARTBEAT_INTERVAL,
                        HEARTBEAT_INTERVAL, mHBPendingIntent);
            } else {
                setAlarmInterval();
            }
            mStartHeartBeat = true;
        }
    }

    void stopHeartbeat() {
        Context context = LTRef.getContext();
        if (context == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 21) {
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (jobScheduler != null) {
                // Cancels by JOB_ID, which covers both the one-shot and the periodic job.
                jobScheduler.cancel(JOB_ID);
            }
            mStartHeartBeat = false;
            return;
        }

        synchronized (lock) {
            try {
                // Unregistering a receiver that is not registered throws, so the call is guarded
                // by the flag and any exception is ignored.
                if (mStartHeartBeat) {
                    LTRef.getContext().unregisterReceiver(mHeartbeatReceiver);
                }
            } catch (Exception e) {
            }
            mStartHeartBeat = false;
            // Null when the alarm path was never started, in which case there is no alarm to
            // cancel.
            if (mAlarmManager != null) {
                mAlarmManager.cancel(mHBPendingIntent);
            }
        }
    }

    public interface LTHeartBeatListener {
        void onHeartBeat();
    }
}
