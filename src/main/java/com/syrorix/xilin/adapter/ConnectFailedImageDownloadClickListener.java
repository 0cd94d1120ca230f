/*
 * Download action for an image message row. A tap hands the holder's message to the chat manager's
 * downloadAttachment, the same call the file and voice rows use.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.im.logic.LTIMClient;

class ConnectFailedImageDownloadClickListener implements View.OnClickListener {
    final ChatMessageAdapter.ImageMessageHolder holder;

    ConnectFailedImageDownloadClickListener(ChatMessageAdapter.ImageMessageHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // holder.message is read at click time, so it follows whatever message the holder shows.
        LTIMClient.getChatManager().downloadAttachment(holder.message);
    }
}
