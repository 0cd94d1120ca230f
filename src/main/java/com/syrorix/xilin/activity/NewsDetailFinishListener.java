/*
 * Click listener that closes its NewsAndKnowledgeDetailActivity by calling finish(), whichever
 * view it is attached to is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class NewsDetailFinishListener implements View.OnClickListener {
    final NewsAndKnowledgeDetailActivity activity;

    NewsDetailFinishListener(NewsAndKnowledgeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
