/*
 * Resend action for a file attachment row, passing the holder's message to LTIMClient's chat
 * manager.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.im.logic.LTIMClient;

/**
 * Resends the stored message on every click. message.message is read at click time, not at
 * construction.
 */
class FileResendClickListener
        implements View.OnClickListener{

    /**
     * The row holder; its message field is what gets resent, read fresh on each tap.
     */
    final ChatMessageAdapter.AttachmentMessage message;

    FileResendClickListener(ChatMessageAdapter.AttachmentMessage message) {
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        LTIMClient.getChatManager().reSendMessage(message.message);
    }
}
