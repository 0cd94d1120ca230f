/*
 * Long-press handler for one chat message. It passes the pressed view and the message to the chat
 * adapter's listener when one is set.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.im.entity.LTMessage;

 class MessageLongClickListener implements View.OnLongClickListener {
    final ChatMessageAdapter outer;
    final LTMessage message;
     MessageLongClickListener(ChatMessageAdapter outer, final LTMessage message) {
        this.outer = outer;
        this.message = message;
    }
    @Override
    public boolean onLongClick(View v) {
        if (outer.listener != null) {
            outer.listener.onMessageLongClick(v,message);
        }
        // Returning true consumes the long press even when there is no listener, so no ordinary
        // click fires after it.
        return true;
    }
}
