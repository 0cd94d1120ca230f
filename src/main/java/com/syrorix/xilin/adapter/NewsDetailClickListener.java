/*
 * Forwards a click on a NewsAndKnowledgeDetailAdapter row to the adapter's clickListener, passing
 * the clicked view and the position fixed at construction.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class NewsDetailClickListener implements View.OnClickListener {
    final NewsAndKnowledgeDetailAdapter adapter;
    final int position;

    NewsDetailClickListener(final NewsAndKnowledgeDetailAdapter _adapter, int _position) {
        adapter = _adapter;
        position = _position;
    }

    @Override
    public void onClick(View v) {
        adapter.clickListener.onItemClick(v, position);
    }
}
