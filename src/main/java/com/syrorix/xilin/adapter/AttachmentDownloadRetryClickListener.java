/*
 * On click, asks the chat manager to download an image message's attachment. The holder's
 * attachment field is read at click time, so a rebound holder downloads its current attachment.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.im.logic.LTIMClient;

class AttachmentDownloadRetryClickListener
        implements View.OnClickListener{

    final ChatMessageAdapter.ImageMessageHolder attachment;

    AttachmentDownloadRetryClickListener(ChatMessageAdapter.ImageMessageHolder attachment) {
        this.attachment = attachment;
    }

    @Override
    public void onClick(View view) {
        LTIMClient.getChatManager().downloadAttachment(attachment.attachment);
    }
}
