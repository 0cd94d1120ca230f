/*
 * ButterKnife debounced binding that forwards each accepted click, with its view, to
 * NewsAndKnowledgeDetailActivity.onClick for handling.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsDetailClickBinding extends DebouncingOnClickListener {
    final NewsAndKnowledgeDetailActivity_ViewBinding binding;
    final NewsAndKnowledgeDetailActivity activity;

    NewsDetailClickBinding(NewsAndKnowledgeDetailActivity_ViewBinding binding, NewsAndKnowledgeDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
