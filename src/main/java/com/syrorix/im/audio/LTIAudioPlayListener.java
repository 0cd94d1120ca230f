/*
 * Callbacks LTAudioPlayManager sends as a voice message starts, is stopped, or plays to its end.
 */
package com.syrorix.im.audio;

import android.net.Uri;

/**
 * Playback state of LTAudioPlayManager, called on the main thread.
 */
public interface LTIAudioPlayListener {
    void onStart(Uri uri);

    void onStop(Uri uri);

    void onComplete(Uri uri);
}
