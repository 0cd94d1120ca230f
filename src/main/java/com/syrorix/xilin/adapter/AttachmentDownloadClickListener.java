/*
 * Click handler that asks the chat manager from LTIMClient to download the attachment of the
 * message held by the attachment item it was built with.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.im.logic.LTIMClient;

class AttachmentDownloadClickListener implements View.OnClickListener {
   final ChatMessageAdapter.AttachmentMessage attachment;

   AttachmentDownloadClickListener(ChatMessageAdapter.AttachmentMessage attachment) {
      this.attachment = attachment;
   }

   public void onClick(View view) {
      LTIMClient.getChatManager().downloadAttachment(this.attachment.message);
   }
}
