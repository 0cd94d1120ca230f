package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.im.logic.LTIMClient;

class ResendMessageRetryClickListener implements View.OnClickListener {
    final ChatMessageAdapter.ImageMessageHolder item;

    ResendMessageRetryClickListener(ChatMessageAdapter.ImageMessageHolder item) {
        this.item = item;
    }

    /**
     * Same action as TimedOutImageResendClickListener: resends the holder's current message through the
     * chat manager.
     */
    public void onClick(View v) {
        LTIMClient.getChatManager().reSendMessage(item.message);
    }
}
