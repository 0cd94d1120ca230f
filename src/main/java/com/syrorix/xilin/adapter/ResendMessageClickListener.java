/*
 * On tap, logs the click under the "nfnf" tag and hands the same message object held by this
 * listener to the IM chat manager to be sent again.
 */
package com.syrorix.xilin.adapter;

import android.util.Log;
import android.view.View;

import com.syrorix.im.entity.LTMessage;
import com.syrorix.im.logic.LTIMClient;

class ResendMessageClickListener implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final LTMessage message;

    ResendMessageClickListener(ChatMessageAdapter adapter, LTMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        Log.d("nfnf", "resend:clicked");
        LTIMClient.getChatManager().reSendMessage(message);
    }
}
