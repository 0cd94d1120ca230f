/*
 * Download action for an attachment row: a tap asks LTIMClient's chat manager to download the
 * attachment of the holder's message. No state is kept beyond the holder reference.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.im.logic.LTIMClient;

/**
 * Reads holder.message when clicked, so it downloads the message held at click time, not at
 * creation.
 */
class ConnectFailedFileDownloadClickListener implements View.OnClickListener {
    final ChatMessageAdapter.AttachmentMessage holder;

    ConnectFailedFileDownloadClickListener(ChatMessageAdapter.AttachmentMessage holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        LTIMClient.getChatManager().downloadAttachment(holder.message);
    }
}
