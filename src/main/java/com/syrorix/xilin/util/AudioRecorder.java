package com.syrorix.xilin.util;

/**
 * Voice recording of the chat input panel; EmojiPanelHelper.setupVoiceRecording starts it.
 */
public class AudioRecorder {

    /** Told the Uri and duration of each finished recording. */
    public interface RecordFinishListener extends EmojiPanelHelper.RecordFinishListener {
    }
}
