/*
 * A click listener for a NewsAndKnowledgeDetailAdapter view that holds the adapter and takes no
 * action when clicked.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class NewsDetailNoOpClickListener implements View.OnClickListener {
    final NewsAndKnowledgeDetailAdapter adapter;

    NewsDetailNoOpClickListener(final NewsAndKnowledgeDetailAdapter _adapter) {
        adapter = _adapter;
    }

    @Override
    public void onClick(View v) {

    }
}
