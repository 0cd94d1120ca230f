/*
 * Debounced click action that passes the clicked view to NewsAndKnowledgeActivity.onViewClicked,
 * with Butter Knife's DebouncingOnClickListener deciding when doClick runs so that rapid repeat
 * clicks are dropped.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsAndKnowledgeClickAction extends DebouncingOnClickListener {
    final NewsAndKnowledgeActivity_ViewBinding binding;
    final NewsAndKnowledgeActivity activity;

    NewsAndKnowledgeClickAction(NewsAndKnowledgeActivity_ViewBinding owner, NewsAndKnowledgeActivity receiver){
        binding = owner;
        activity = receiver;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
