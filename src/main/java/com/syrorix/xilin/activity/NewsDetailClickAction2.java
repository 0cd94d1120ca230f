package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards the bound view's click to the activity's onClick, so one method handles these views.
 */
class NewsDetailClickAction2 extends b_2 {
    final NewsAndKnowledgeDetailActivity_ViewBinding NewsAndKnowledgeDetailActivity_ViewBinding;
    final NewsAndKnowledgeDetailActivity newsAndKnowledgeDetailActivity;

    NewsDetailClickAction2(NewsAndKnowledgeDetailActivity_ViewBinding binding, NewsAndKnowledgeDetailActivity activity) {
        NewsAndKnowledgeDetailActivity_ViewBinding = binding;
        newsAndKnowledgeDetailActivity = activity;
    }

    @Override
    public void a(View view) {
        newsAndKnowledgeDetailActivity.onClick(view);
    }
}
