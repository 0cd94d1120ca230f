/*
 * Forwards a click to the news adapter's listener with the position fixed when this object was
 * built; there is no null check.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class NewsAndKnowledgeClickListener implements View.OnClickListener {
    final NewsAndKnowledgeAdapter adapter;
    final int position;

    NewsAndKnowledgeClickListener(NewsAndKnowledgeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(view, position);
    }
}
