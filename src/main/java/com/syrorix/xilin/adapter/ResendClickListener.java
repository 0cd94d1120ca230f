/*
 * Click handler that asks the chat manager from LTIMClient to resend the message held by the
 * AttachmentMessage captured at construction.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.im.logic.LTIMClient;

class ResendClickListener implements View.OnClickListener {
    final ChatMessageAdapter.AttachmentMessage message;

    ResendClickListener(ChatMessageAdapter.AttachmentMessage message) {
        this.message = message;
    }

    @Override
    public void onClick(View view) {

        LTIMClient.getChatManager().reSendMessage(message.message);
    }
}
