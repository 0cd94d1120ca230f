/*
 * Starts or stops voice playback for a chat message, but only once its attachment file is fully on
 * disk.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.im.entity.LTMAttachment;

import java.io.File;

class ChatAttachmentOpenClickListener implements View.OnClickListener {
    final ChatMessageAdapter.VoiceMessageHolder holder;

    ChatAttachmentOpenClickListener(ChatMessageAdapter.VoiceMessageHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        LTMAttachment attachment = holder.message.getAttachment().getTarget();
        File saveFile = new File(attachment.getSavePath());
        // A missing file, or a file whose length differs from the attachment's recorded size (such
        // as a partial download), makes the tap do nothing.
        if (saveFile.exists() && saveFile.length() == attachment.getSize()) {
            holder.togglePlay(saveFile);
        }
    }
}
