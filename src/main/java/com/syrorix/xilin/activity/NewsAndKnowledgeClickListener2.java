/*
 * Debounced click listener that forwards each click passing the debounce, together with the
 * clicked view, to the activity's onViewClicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsAndKnowledgeClickListener2 extends DebouncingOnClickListener {
    final NewsAndKnowledgeActivity_ViewBinding binding;
    final NewsAndKnowledgeActivity activity;

    NewsAndKnowledgeClickListener2(NewsAndKnowledgeActivity_ViewBinding binding, NewsAndKnowledgeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
