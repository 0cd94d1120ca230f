/*
 * Passes debounced clicks from views bound for NewsAndKnowledgeDetailActivity to that activity's
 * onClick method.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsDetailBindingListener extends DebouncingOnClickListener {
    final NewsAndKnowledgeDetailActivity_ViewBinding binding;
    final NewsAndKnowledgeDetailActivity activity;

    NewsDetailBindingListener(NewsAndKnowledgeDetailActivity_ViewBinding binding, NewsAndKnowledgeDetailActivity newsAndKnowledgeDetailActivity) {
        this.binding = binding;
        this.activity = newsAndKnowledgeDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // The base class has already dropped rapid repeat clicks before this call.
        activity.onClick(view);
    }
}
