/*
 * Forwards a long press on a chat message to the adapter's listener as a delete request, with the
 * view and the captured message.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.im.entity.LTMessage;

class MessageDeleteLongClickListener implements View.OnLongClickListener {

    final ChatMessageAdapter adapter;

    final LTMessage message;

    MessageDeleteLongClickListener(ChatMessageAdapter adapter, LTMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public boolean onLongClick(View v) {
        if(adapter.listener!=null){
            adapter.listener.onDeleteLongClick(v,message);
        }
        // Returning true consumes the long press even with no listener set, so no click follows
        // it.
        return true;
    }
}
