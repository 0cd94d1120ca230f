/*
 * On click, starts a chat manager download of an image message's attachment. The attachment field
 * is read from the holder at click time, so a recycled holder uses the attachment it now shows.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.im.logic.LTIMClient;

class ImageAttachmentDownloadClickListener
        implements View.OnClickListener {

    final ChatMessageAdapter.ImageMessageHolder attachment;

    ImageAttachmentDownloadClickListener(ChatMessageAdapter.ImageMessageHolder attachment) {
        this.attachment = attachment;
    }

    @Override
    public void onClick(View view) {
        LTIMClient.getChatManager().downloadAttachment(attachment.attachment);
    }
}
