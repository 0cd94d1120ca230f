/*
 * Butter Knife debounced click handler for the news and knowledge screen; each click that passes
 * the debounce is forwarded with its view to the activity's onViewClicked(view).
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsAndKnowledgeClickListener extends DebouncingOnClickListener
{
    /**
     * Held alongside the target; doClick reads only target.
     */
    final NewsAndKnowledgeActivity_ViewBinding binding;
    final NewsAndKnowledgeActivity target;

    NewsAndKnowledgeClickListener(NewsAndKnowledgeActivity_ViewBinding newsandknowledgeactivity_viewbinding, NewsAndKnowledgeActivity newsandknowledgeactivity)
    {
        binding = newsandknowledgeactivity_viewbinding;
        target = newsandknowledgeactivity;
    }

    @Override
    public void doClick(View view)
    {
        target.onViewClicked(view);
    }
}
