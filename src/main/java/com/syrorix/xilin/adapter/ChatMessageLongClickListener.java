/*
 * Reports a long press on a chat message to the adapter's listener, if one is set, and always
 * consumes the event.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class ChatMessageLongClickListener implements View.OnLongClickListener {
    final ChatMessageAdapter.VoiceMessageHolder holder;
    final ChatMessageAdapter adapter;

    ChatMessageLongClickListener(ChatMessageAdapter.VoiceMessageHolder holder, ChatMessageAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onItemLongClick(v, holder.message);
        }
        // Returning true, even when no listener exists, keeps a normal click from firing after the
        // long press.
        return true;
    }
}
