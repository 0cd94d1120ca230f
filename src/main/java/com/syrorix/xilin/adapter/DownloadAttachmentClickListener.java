/*
 * Click handler for a file-message row: on tap, it asks the chat manager from LTIMClient to
 * download the attachment of the message held by the row it was built with.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.im.logic.LTIMClient;
import com.syrorix.xilin.adapter.ChatMessageAdapter.FileMessageHolder;

class DownloadAttachmentClickListener implements View.OnClickListener {

    final FileMessageHolder message;

    DownloadAttachmentClickListener(FileMessageHolder message) {
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        LTIMClient.getChatManager().downloadAttachment(this.message.message);
    }
}
