/*
 * A click calls finish() on NewsAndKnowledgeActivity without setting a result and without
 * debouncing, so every tap calls finish() again.
 */
package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Closes the owning NewsAndKnowledgeActivity when the view is clicked.
 */
class NewsAndKnowledgeFinishClickListener implements View.OnClickListener {
    final NewsAndKnowledgeActivity activity;

    NewsAndKnowledgeFinishClickListener(NewsAndKnowledgeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
