/*
 * Tap handler for an attachment row: on any click it passes the wrapped message to the LTIMClient
 * chat manager for downloading.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.im.logic.LTIMClient;

class AttachmentDownloadTapListener implements View.OnClickListener {
   final ChatMessageAdapter.AttachmentMessage attachment;

   AttachmentDownloadTapListener(ChatMessageAdapter.AttachmentMessage attachment) {
      this.attachment = attachment;
   }

   public void onClick(View view) {
      LTIMClient.getChatManager().downloadAttachment(this.attachment.message);
   }
}
