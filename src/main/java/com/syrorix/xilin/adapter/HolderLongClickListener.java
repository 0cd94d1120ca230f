/*
 * Long-press handler for a chat file message. It passes the view and the holder's message to the
 * outer adapter's listener when one is set, and it consumes the event in either case.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class HolderLongClickListener implements View.OnLongClickListener {
    final ChatMessageAdapter.FileMessageHolder holder;
    final ChatMessageAdapter adapter;

    HolderLongClickListener(ChatMessageAdapter.FileMessageHolder holder, ChatMessageAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View view) {
        if (holder.outer.listener != null){
            holder.outer.listener.onItemLongClick(view, holder.message);
        }
        return true;
    }
}
