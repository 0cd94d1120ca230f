/*
 * Runs a single voice recording for the app. startRecord drops any earlier recording, writes a
 * timestamped .amr file in the save folder (or the cache directory) and posts a 150 ms tick on the
 * main looper that reports level and countdown and stops at the maximum duration. stopRecord ends
 * the tick and the recorder and picks the outcome from the cancel flag and the length.
 * destroyRecord forces a cancel and removes the tip, while willCancelRecord and continueRecord
 * only flip the flag and the tip as recording goes on.
 */
package com.syrorix.im.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.syrorix.im.util.LTLogUtil;

import java.io.File;

/**
 * Records one voice message (AMR) with MediaRecorder while the voice button is held: it drives the
 * listener's tip (level, last ten seconds, cancel, too short) and hands over the file on stop.
 */
public class LTAudioRecordManager {
    private static final String TAG = "LTAudioRecordManager";
    private static final int TICK_MS = 150;
    private static LTAudioRecordManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LTIAudioRecordListener listener;
    /**
     * In seconds; the tick stops recording once whole elapsed seconds reach it, and onFinish never
     * reports more than it.
     */
    private int maxVoiceDuration = 60;
    private String audioSaveFolder;
    private MediaRecorder recorder;
    private File audioFile;
    private long startTime;
    /**
     * When true, stopRecord deletes the file without calling onFinish, and the tick sends no level
     * or countdown.
     */
    private boolean cancel;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // After stopRecord the recorder is null, so a tick already queued ends here without
            // posting again.
            if (recorder == null) {
                return;
            }
            // Truncated to whole seconds: 59.9 s counts as 59, so with the default 60 the stop
            // comes at the first tick past 60 s.
            int elapsed = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
            if (elapsed >= maxVoiceDuration) {
                stopRecord();
                destroyRecord();
                return;
            }
            if (listener != null && !cancel) {
                int amplitude = 0;
                try {
                    amplitude = recorder.getMaxAmplitude();
                } catch (RuntimeException e) {
                    LTLogUtil.e(TAG, "amplitude: " + e.getMessage(), e);
                }
                // Turns the 0 to 32767 amplitude into a rough level: 1000 gives 60 - 40 = 20, 100
                // gives 0, 10 gives -20, and 32767 gives 50.
                listener.onAudioDBChanged(amplitude > 1 ? (int) (20 * Math.log10(amplitude)) - 40 : 0);
                // With the default 60, the countdown starts at 50 elapsed seconds and shows 10,
                // then 9 and so on.
                if (maxVoiceDuration - elapsed <= 10) {
                    listener.setTimeoutTipView(maxVoiceDuration - elapsed);
                }
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    private LTAudioRecordManager(Context context) {
        // Only the application context is kept when there is one, so the singleton holds no
        // activity.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    /**
     * The context matters only on the first call; later calls return the existing instance.
     */
    public static synchronized LTAudioRecordManager getInstance(Context context) {
        if (instance == null) {
            instance = new LTAudioRecordManager(context);
        }
        return instance;
    }

    public void setAudioRecordListener(LTIAudioRecordListener listener) {
        this.listener = listener;
    }

    /**
     * @param seconds the recording stops by itself after this long
     */
    public void setMaxVoiceDuration(int seconds) {
        this.maxVoiceDuration = seconds;
    }

    public void setAudioSaveFolder(String folder) {
        this.audioSaveFolder = folder;
    }

    public void startRecord() {
        // Drops a recording still running (its file is deleted as cancelled) and removes the old
        // tip before the new one is set up.
        destroyRecord();
        cancel = false;
        if (listener != null) {
            listener.initTipView();
        }
        // The folder is created when missing; the file name uses the current time in milliseconds.
        File folder = new File(audioSaveFolder != null ? audioSaveFolder : context.getCacheDir().getAbsolutePath());
        folder.mkdirs();
        audioFile = new File(folder, "voice_" + System.currentTimeMillis() + ".amr");
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(audioFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            LTLogUtil.e(TAG, "record: " + e.getMessage(), e);
            // The recorder exists here, so this takes the cancel path: the file is deleted, the
            // tip removed, and onStartRecord is never sent.
            destroyRecord();
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        if (listener != null) {
            listener.onStartRecord();
            listener.setRecordingTipView();
        }
        handler.postDelayed(tick, TICK_MS);
    }

    /**
     * Stops the recording; unless it was cancelled or is shorter than a second, the listener gets
     * the file and its duration.
     */
    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        handler.removeCallbacks(tick);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            LTLogUtil.e(TAG, "stop: " + e.getMessage(), e);
        }
        recorder.release();
        recorder = null;
        long millis = SystemClock.elapsedRealtime() - startTime;
        // Rounds up: 1001 ms gives 2 s, and 60500 ms with a 60 s maximum gives min(60, 61) = 60.
        int duration = (int) Math.min(maxVoiceDuration, (millis + 999) / 1000);
        if (cancel) {
            audioFile.delete();
        } else if (millis < 1000) {
            audioFile.delete();
            if (listener != null) {
                listener.setAudioShortTipView();
            }
        } else if (listener != null) {
            listener.onFinish(Uri.fromFile(audioFile), duration);
        }
    }

    /**
     * Releases the recorder (dropping an unfinished recording) and removes the tip.
     */
    public void destroyRecord() {
        handler.removeCallbacks(tick);
        if (recorder != null) {
            // Forces the cancel outcome, so stopRecord deletes the file instead of calling
            // onFinish.
            cancel = true;
            stopRecord();
        }
        if (listener != null) {
            listener.destroyTipView();
        }
    }

    public void willCancelRecord() {
        cancel = true;
        if (listener != null) {
            listener.setCancelTipView();
        }
    }

    public void continueRecord() {
        cancel = false;
        if (listener != null) {
            listener.setRecordingTipView();
        }
    }
}
