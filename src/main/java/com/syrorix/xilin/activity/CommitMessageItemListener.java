/*
 * When a message in the comment list asks for a reply, shows the input bar, focuses it, raises the
 * soft keyboard and binds the send button to a reply for that message.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.syrorix.xilin.adapter.CommitMessageListAdapter;
import com.syrorix.xilin.bean.MessageListResponse2;

class CommitMessageItemListener implements CommitMessageListAdapter.OnMessageActionListener {
    final CommitMessageListResponseHandler holder;
    /** The same handler, under the name the reply's response handler reads it by. */
    final CommitMessageListResponseHandler parent;

    CommitMessageItemListener(CommitMessageListResponseHandler holder) {
        this.holder = holder;
        this.parent = holder;
    }

    @Override
    public void onMessageAction(MessageListResponse2.InformationMessage message) {
        holder.activity.commitContainer.setVisibility(View.VISIBLE);
        holder.activity.contentToCommit.setFocusable(true);
        holder.activity.contentToCommit.setFocusableInTouchMode(true);
        holder.activity.contentToCommit.requestFocus();
        // The keyboard is toggled rather than forced, so its current visibility decides whether it
        // opens.
        holder.activity.inputMethodManager.toggleSoftInputFromWindow(holder.activity.contentToCommit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
        // Each call replaces the send listener, so only the most recently chosen message receives
        // the reply.
        holder.activity.commitNow.setOnClickListener(new ReplyPublishClickListener(this, message));
    }
}
