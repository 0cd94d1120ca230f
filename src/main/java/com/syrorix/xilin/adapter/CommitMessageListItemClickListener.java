/*
 * Hands the message item bound to a row to the adapter's messageActionListener when clicked,
 * skipping the call while no such listener is set.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.xilin.bean.MessageListResponse2;

class CommitMessageListItemClickListener implements View.OnClickListener {
    final CommitMessageListAdapter adapter;
    /**
     * The item object is held instead of a position, so the callback receives this exact message.
     */
    final MessageListResponse2.InformationMessage item;

    CommitMessageListItemClickListener(CommitMessageListAdapter adapter, MessageListResponse2.InformationMessage item) {
        this.adapter = adapter;
        this.item = item;
    }


    @Override
    public void onClick(View view) {
        if (adapter.messageActionListener != null) {
            adapter.messageActionListener.onMessageAction(item);
        }
    }
}
