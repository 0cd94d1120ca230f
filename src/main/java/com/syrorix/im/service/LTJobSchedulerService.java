/*
 * The job service that the system starts on schedule. Each run sends one heartbeat through
 * LTHeartBeatManager on the main thread.
 */
package com.syrorix.im.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.syrorix.im.logic.LTHeartBeatManager;

/**
 * The scheduled heartbeat job: sends one heartbeat each time it runs.
 */
public class LTJobSchedulerService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        LTHeartBeatManager.get().sendHeartBeat();
        // Returning false tells the system that the work is done within this call, so no
        // jobFinished call is needed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false means the job is not rescheduled if the system stops it early.
        return false;
    }
}
