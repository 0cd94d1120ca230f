/*
 * Reports taps on SharedMessageDetailAdapter rows to the adapter's listener, together with the
 * row's index.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

/**
 * Forwards a click on a shared-message row.
 */
class SharedMessageReplyClickListener implements View.OnClickListener
{
    final SharedMessageDetailAdapter adapter;
    /**
     * Captured at construction. The index goes stale if the row moves without a new listener being
     * set.
     */
    final int position;

    SharedMessageReplyClickListener(SharedMessageDetailAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
        // There is no null check, so adapter.listener must be set before any click.
        adapter.listener.onItemClick(v, position);
    }
}
