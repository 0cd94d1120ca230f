/*
 * Resend action for a file attachment row, giving the holder's message to LTIMClient's chat
 * manager. The message is read from the holder at click time.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.im.logic.LTIMClient;

/**
 * Every tap asks the chat manager to resend the held message again.
 */
class TimedOutFileResendClickListener implements View.OnClickListener {
    final ChatMessageAdapter.AttachmentMessage item;

    TimedOutFileResendClickListener(ChatMessageAdapter.AttachmentMessage item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        LTIMClient.getChatManager().reSendMessage(item.message);
    }
}
