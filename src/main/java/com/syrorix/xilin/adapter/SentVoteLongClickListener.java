/*
 * Long-press handler for a vote message row. When the adapter's listener is set, it passes the
 * view and the message captured at construction to that listener.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.im.entity.LTMessage;

class SentVoteLongClickListener implements View.OnLongClickListener {
    final LTMessage message;
    final ChatMessageAdapter adapter;

    SentVoteLongClickListener(ChatMessageAdapter adapter, LTMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public boolean onLongClick(View v) {

        // It returns true even without a listener, so the long press is always consumed.
        if(adapter.listener!=null){
            adapter.listener.onMessageLongClick(v,message);
        }
        return true;
    }
}
