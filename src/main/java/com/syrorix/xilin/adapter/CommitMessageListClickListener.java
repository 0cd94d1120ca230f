/*
 * Forwards a click to the commit-message adapter's listener with the position fixed at
 * construction; there is no null check, so the listener must be set.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class CommitMessageListClickListener implements View.OnClickListener {
    final CommitMessageListAdapter adapter;
    final int position;

    CommitMessageListClickListener(CommitMessageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(view, position);
    }
}
