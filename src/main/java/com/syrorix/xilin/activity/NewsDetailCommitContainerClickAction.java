/*
 * Debounced ButterKnife listener for NewsAndKnowledgeDetailActivity. Rapid repeat taps are dropped
 * before doClick runs, and the tapped view goes to the activity's shared onClick, which tells the
 * views apart by that argument.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the bound view's click to the activity's onClick, so one method handles these views.
 */
class NewsDetailCommitContainerClickAction extends DebouncingOnClickListener {
    final NewsAndKnowledgeDetailActivity_ViewBinding NewsAndKnowledgeDetailActivity_ViewBinding;
    final NewsAndKnowledgeDetailActivity newsAndKnowledgeDetailActivity;

    NewsDetailCommitContainerClickAction(NewsAndKnowledgeDetailActivity_ViewBinding binding, NewsAndKnowledgeDetailActivity activity) {
        NewsAndKnowledgeDetailActivity_ViewBinding = binding;
        newsAndKnowledgeDetailActivity = activity;
    }

    @Override
    public void doClick(View view) {
        newsAndKnowledgeDetailActivity.onClick(view);
    }
}
