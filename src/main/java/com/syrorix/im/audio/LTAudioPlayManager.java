/*
 * Keeps one MediaPlayer for the whole app behind a lazily created singleton. startPlay always
 * stops the current playback first, so the previous listener gets onStop before the new one gets
 * onStart. Playing to the end calls onComplete instead of onStop. A setup failure ends in
 * stopPlay, so the caller then gets onStop for the URI it asked for.
 */
package com.syrorix.im.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.syrorix.im.util.LTLogUtil;

/**
 * Plays one voice message at a time; starting another stops the one playing.
 */
public class LTAudioPlayManager {
    private static final String TAG = "LTAudioPlayManager";
    private static LTAudioPlayManager instance;
    private MediaPlayer player;
    /**
     * Non-null from startPlay until release; getPlayingUri lets callers tell which message is
     * playing.
     */
    private Uri playingUri;
    private LTIAudioPlayListener listener;

    public static synchronized LTAudioPlayManager getInstance() {
        if (instance == null) {
            instance = new LTAudioPlayManager();
        }
        return instance;
    }

    public Uri getPlayingUri() {
        return playingUri;
    }

    public void startPlay(Context context, final Uri uri, final LTIAudioPlayListener playListener) {
        stopPlay();
        listener = playListener;
        playingUri = uri;
        try {
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(context, uri);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // This is the manager's own release, which clears player, URI and listener
                    // before onComplete, so a later stopPlay finds nothing to report and sends no
                    // onStop.
                    release();
                    if (playListener != null) {
                        playListener.onComplete(uri);
                    }
                }
            });
            // prepare() is synchronous, so onStart is sent only after the source opened and
            // playback began.
            player.prepare();
            player.start();
            if (playListener != null) {
                playListener.onStart(uri);
            }
        } catch (Exception e) {
            LTLogUtil.e(TAG, "play " + uri + ": " + e.getMessage(), e);
            stopPlay();
        }
    }

    public void stopPlay() {
        // Copies taken before release clears the fields, so onStop still gets the URI and listener
        // of the playback being ended.
        Uri uri = playingUri;
        LTIAudioPlayListener playListener = listener;
        try {
            // stop() is called only on a playing player; a finished or never-started one is just
            // released.
            if (player != null && player.isPlaying()) {
                player.stop();
            }
        } catch (IllegalStateException e) {
            LTLogUtil.e(TAG, "stop: " + e.getMessage(), e);
        }
        release();
        if (uri != null && playListener != null) {
            playListener.onStop(uri);
        }
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        playingUri = null;
        listener = null;
    }
}
