/*
 * Download action on an image message row: a tap hands the holder's message to LTIMClient's chat
 * manager through downloadAttachment.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.im.logic.LTIMClient;

class SentImageDownloadClickListener implements View.OnClickListener {
    /**
     * The holder rather than a message is stored, which is what lets the click-time read follow
     * rebinding.
     */
    final ChatMessageAdapter.ImageMessageHolder item;

    SentImageDownloadClickListener(ChatMessageAdapter.ImageMessageHolder item) {
        this.item = item;
    }

    /**
     * Reads item.message at click time, so the download targets the holder's current message.
     */
    public void onClick(View v) {
        LTIMClient.getChatManager().downloadAttachment(item.message);
    }
}
