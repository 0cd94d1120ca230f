/*
 * Resend action on an image message row. On every tap it passes the holder's message to the chat
 * manager's reSendMessage.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.im.logic.LTIMClient;

class TimedOutImageResendClickListener implements View.OnClickListener {
    final ChatMessageAdapter.ImageMessageHolder item;

    TimedOutImageResendClickListener(ChatMessageAdapter.ImageMessageHolder item) {
        this.item = item;
    }

    /**
     * Reads item.message at click time, so a recycled holder resends whatever message it currently
     * holds.
     */
    public void onClick(View v) {
        LTIMClient.getChatManager().reSendMessage(item.message);
    }
}
