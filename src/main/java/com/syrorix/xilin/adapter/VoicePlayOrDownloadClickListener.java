/*
 * Decides on each tap whether a voice message can play from its saved file or must be fetched
 * first, by comparing the file on disk with the attachment's recorded size. Playback goes through
 * the holder's togglePlay; fetching goes through LTIMClient's chat manager.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.im.entity.LTMAttachment;
import com.syrorix.im.logic.LTIMClient;

import java.io.File;

/**
 * Plays a voice attachment from disk, or asks the chat manager to download it.
 */
class VoicePlayOrDownloadClickListener implements View.OnClickListener {
    final ChatMessageAdapter.VoiceMessageHolder holder;

    VoicePlayOrDownloadClickListener(ChatMessageAdapter.VoiceMessageHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Both the save path and the expected size come from this attachment. If getSavePath()
        // returns null, new File throws NullPointerException before any check runs.
        LTMAttachment attachment = holder.message.getAttachment().getTarget();
        File saveFile = new File(attachment.getSavePath());
        // Use the local file only when it has been fully downloaded
        if (saveFile.exists() && saveFile.length() == attachment.getSize()) {
            holder.togglePlay(saveFile);
        } else {
            // A missing or partial file, say 10240 of 20480 bytes, is downloaded instead of
            // played.
            LTIMClient.getChatManager().downloadAttachment(holder.message);
        }
    }
}
