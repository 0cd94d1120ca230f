/*
 * Gives a voice-message row a resend action: a tap passes the holder's current message to
 * LTIMClient's chat manager through reSendMessage.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.im.logic.LTIMClient;

class CancelledVoiceResendClickListener implements View.OnClickListener {
    /**
     * Keeps the holder rather than a message, so a recycled holder never resends a stale message.
     */
    final ChatMessageAdapter.VoiceMessageHolder holder;

    CancelledVoiceResendClickListener(ChatMessageAdapter.VoiceMessageHolder holder) {
        this.holder = holder;
    }

    /**
     * Resends holder.message as read at click time, which is the message currently bound to the
     * holder.
     */
    @Override
    public void onClick(View v) {
        LTIMClient.getChatManager().reSendMessage(holder.message);
    }
}
