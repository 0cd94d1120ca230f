/*
 * Debounced click listener for NewsAndKnowledgeActivity: ButterKnife's DebouncingOnClickListener
 * drops rapid repeat clicks, and each accepted click passes the view on to onViewClicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class NewsKnowledgeClickListener extends butterknife.internal.DebouncingOnClickListener {
    final NewsAndKnowledgeActivity_ViewBinding binding;
    final NewsAndKnowledgeActivity activity;

    NewsKnowledgeClickListener(NewsAndKnowledgeActivity_ViewBinding binding, NewsAndKnowledgeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
