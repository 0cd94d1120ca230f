/*
 * Long-press handler that hands the holder's message to the listener of the holder's own adapter,
 * if one is set.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class ChatLongClickListener implements View.OnLongClickListener {
    final ChatMessageAdapter.ImageMessageHolder holder;
    final ChatMessageAdapter adapter;

    ChatLongClickListener(ChatMessageAdapter.ImageMessageHolder holder, ChatMessageAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        if (this.holder.adapter.listener != null) {
            this.holder.adapter.listener.onItemLongClick(v,this.holder.message);
        }
        // Returning true consumes the long press even when no listener is set, so no click follows
        // it.
        return true;
    }
}
