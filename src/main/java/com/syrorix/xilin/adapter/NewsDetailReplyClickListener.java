/*
 * Per-row listener for NewsAndKnowledgeDetailAdapter that lets the adapter's owner react to taps
 * through clickListener.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

/**
 * Forwards a click to the adapter's item listener, using the position captured when this listener
 * was built.
 */
class NewsDetailReplyClickListener implements View.OnClickListener {
    final int position;
    final NewsAndKnowledgeDetailAdapter adapter;

    NewsDetailReplyClickListener(NewsAndKnowledgeDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // clickListener is dereferenced without a check, so it must be set before rows can be
        // clicked.
        adapter.clickListener.onItemClick(v, position);
    }
}
