/*
 * On click, asks the chat manager to send again the message the given image message holder holds
 * at that moment.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.im.logic.LTIMClient;

class ChatResendClickListener implements View.OnClickListener {
    final ChatMessageAdapter.ImageMessageHolder holder;

    ChatResendClickListener(ChatMessageAdapter.ImageMessageHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        LTIMClient.getChatManager().reSendMessage(holder.message);
    }
}
