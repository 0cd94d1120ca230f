package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.a.b_2;

/**
 * Sends every bound click, with its view, to the detail activity's onClick.
 */
class NewsDetailClickBinding extends b_2 {
    final NewsAndKnowledgeDetailActivity_ViewBinding binding;
    final NewsAndKnowledgeDetailActivity activity;

    NewsDetailClickBinding(NewsAndKnowledgeDetailActivity_ViewBinding binding, NewsAndKnowledgeDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClick(view);
    }
}
