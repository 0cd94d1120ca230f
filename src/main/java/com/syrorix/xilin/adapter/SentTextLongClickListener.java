/*
 * Long-press handler for a text message row. It hands the view and the row's LTMessage to
 * ChatMessageAdapter's listener, if one is set.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.im.entity.LTMessage;

class SentTextLongClickListener implements View.OnLongClickListener {

    /**
     * Fixed at construction, unlike the click listeners that read a holder's message at click
     * time. A recycled row therefore needs a new listener.
     */
    final LTMessage message;
    final ChatMessageAdapter owner;

    SentTextLongClickListener(ChatMessageAdapter owner,LTMessage message) {
        this.owner = owner;
        this.message = message;

    }

    @Override
    public boolean onLongClick(View view) {
        if(owner.listener!=null){
            owner.listener.onMessageLongClick(view,message);
        }
        // Always consumes the long press, even with no listener set, so no ordinary click follows.
        return true;
    }
}
