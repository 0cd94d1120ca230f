/*
 * Butter Knife click adapter for NewsAndKnowledgeDetailActivity. Repeat taps within the debounce
 * window are dropped, and each accepted click passes the tapped view to the activity's onClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsDetailClickListener extends DebouncingOnClickListener {
    final NewsAndKnowledgeDetailActivity_ViewBinding binding;
    final NewsAndKnowledgeDetailActivity activity;

    NewsDetailClickListener(NewsAndKnowledgeDetailActivity_ViewBinding binding, NewsAndKnowledgeDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
