/*
 * A Butter Knife debounced click handler that sends each accepted click on the news or knowledge
 * detail screen to the activity's onClick with the clicked view.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class NewsDetailClickAction extends butterknife.internal.DebouncingOnClickListener {
    final NewsAndKnowledgeDetailActivity_ViewBinding binding;
    final NewsAndKnowledgeDetailActivity activity;

    NewsDetailClickAction(NewsAndKnowledgeDetailActivity_ViewBinding binding, NewsAndKnowledgeDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
