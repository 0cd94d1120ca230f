/*
 * Receiver for LTAudioRecordManager: the tip calls change the recording hint, onAudioDBChanged
 * gives the level, and onFinish hands over the kept file.
 */
package com.syrorix.im.audio;

import android.net.Uri;

/**
 * The recording tip and result of LTAudioRecordManager, called on the main thread.
 */
public interface LTIAudioRecordListener {
    void onStartRecord();

    void initTipView();

    void setRecordingTipView();

    /**
     * @param remaining seconds left before the recording stops at its maximum duration
     */
    void setTimeoutTipView(int remaining);

    void setCancelTipView();

    void setAudioShortTipView();

    /**
     * db is 20·log10(amplitude) - 40, or 0 for amplitude 1 or less; 1000 gives 20.
     */
    void onAudioDBChanged(int db);

    /**
     * @param duration seconds
     */
    void onFinish(Uri uri, int duration);

    void destroyTipView();
}
